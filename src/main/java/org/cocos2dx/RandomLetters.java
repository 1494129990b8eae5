/*
 * Holds shared static state: a byte array of ASCII letters, the Random that fills it, and a
 * boolean flag. Access is through unsynchronized getters and setters.
 */
package org.cocos2dx;

import java.util.Random;

public class RandomLetters {

    public static byte[] letters = {};
    public static Random random = new Random();
    public static boolean flag = false;

    static {
        // Each slot gets a value from 0 to 25, and a coin flip shifts it into 'A'..'Z' (65 up) or
        // 'a'..'z' (97 up); for example, num 2 becomes 'C' or 'c'.
        for (int i = 0; i < letters.length; i++) {
            int num = random.nextInt(26);
            letters[i] = random.nextBoolean() ? (byte)(num + 65) : (byte)(num + 97);
        }
    }

    public static byte[] getLetters() {
        return letters;
    }

    public static boolean getFlag() {
        return flag;
    }

    public static void setFlag(boolean flag) {
        RandomLetters.flag = flag;
    }

    public static void setLetters(byte[] letters) {
        // Stores the caller's array reference itself, so later changes to that array show through
        // getLetters.
        RandomLetters.letters = letters;
    }
}
