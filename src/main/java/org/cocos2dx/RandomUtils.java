/*
 * Provides static helpers that draw random booleans, numbers, characters, strings, list or array
 * elements and bytes, mostly from the calling thread's ThreadLocalRandom through threadRandom and
 * nextIndex. The character and string helpers pick from charset constants that are resolved once,
 * when the class initializes. SecureRandom instances come from three routes: the constructor, a
 * lookup by algorithm name, and getInstanceStrong. The shared assetLines list is filled by
 * loadAssetLines and read by randomAssetLine, which returns a six-character string from
 * UPPER_CHARSET while the list is empty.
 */
package org.cocos2dx;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {

    /**
     * The charset strings are resolved in the static initializer, so each helper sees the same
     * values for the life of the class.
     */
    public static final String CHARSET_B = PairResolver.resolve(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String CHARSET_C = PairResolver.resolve(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String CHARSET_A = PairResolver.resolve(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Only the first resolved part is upper-cased; the second part is appended unchanged.
     */
    public static final String UPPER_CHARSET = PairResolver.resolve(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})).toUpperCase()
            + PairResolver.resolve(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Public, mutable and static, so every caller shares it. loadAssetLines appends and never
     * clears it, so loading the same asset twice duplicates its lines.
     */
    public static List<String> assetLines = new ArrayList<>();

    public static boolean randomBoolean() {
        // nextIndex(2) returns 0 or 1, and the result is true only for 0.
        return nextIndex(2) == 0;
    }

    public static double randomDouble(double bound) {
        // ThreadLocalRandom.nextDouble(bound) returns a value in [0, bound) and throws
        // IllegalArgumentException unless bound is positive.
        return threadRandom().nextDouble(bound);
    }

    public static double randomDoubleRange(double origin, double bound) {
        // Returns a value in [origin, bound) and throws IllegalArgumentException unless origin is
        // below bound.
        return threadRandom().nextDouble(origin, bound);
    }

    public static char randomUpperChar() {
        return randomChar(UPPER_CHARSET);
    }

    public static float randomFloat(float bound) {
        return randomFloatRange(0f, bound);
    }

    /**
     * Scales nextFloat, which lies in [0, 1), onto the span: for origin 2, bound 6 and a draw of
     * 0.25 the result is 2 + 4 × 0.25 = 3. Equal bounds return origin without drawing. There is no
     * order check, so a bound below origin gives results in (bound, origin].
     */
    public static float randomFloatRange(float origin, float bound) {
        if (origin == bound) {
            return origin;
        }
        return origin + (bound - origin) * threadRandom().nextFloat();
    }

    /**
     * The flags leave both ends unchanged, so the result is in [fromInclusive, toExclusive); for
     * example (1, 4) gives 1, 2 or 3.
     */
    public static int randomInt(int fromInclusive, int toExclusive) {
        return randomIntRange(fromInclusive, toExclusive, true, false);
    }

    /**
     * Adjusts the ends before calling nextInt(from, to), which already excludes to. An exclusive
     * origin adds 1, and boundExclusive true subtracts 1, so the highest result is bound - 2. For
     * example, (0, 10, false, true) draws from [1, 9), giving 1 to 8. Throws
     * IllegalArgumentException when the adjusted from is not below to.
     */
    public static int randomIntRange(int origin, int bound, boolean originInclusive, boolean boundExclusive) {
        int from = originInclusive ? origin : origin + 1;
        int to = boundExclusive ? bound - 1 : bound;
        return threadRandom().nextInt(from, to);
    }

    public static long randomLong(long bound) {
        // Returns a value in [0, bound); bound must be positive.
        return threadRandom().nextLong(bound);
    }

    public static long randomLongRange(long origin, long bound) {
        // Returns a value in [origin, bound), by the same flag handling as randomInt.
        return randomLongRangeFull(origin, bound, true, false);
    }

    /**
     * Applies the same end adjustment as randomIntRange, using long arithmetic.
     */
    public static long randomLongRangeFull(long origin, long bound, boolean originInclusive, boolean boundExclusive) {
        long from = originInclusive ? origin : origin + 1;
        long to = boundExclusive ? bound - 1 : bound;
        return threadRandom().nextLong(from, to);
    }

    public static <T> T randomElement(List<T> source) {
        return randomElementWithin(source, source.size());
    }

    /**
     * Draws an index below the smaller of the size and count, so only the first count elements can
     * be picked; size 10 with count 3 picks from indices 0 to 2. An empty list, or a count of 0 or
     * less, makes nextIndex throw IllegalArgumentException.
     */
    public static <T> T randomElementWithin(List<T> source, int count) {
        return source.get(nextIndex(source.size() < count ? source.size() : count));
    }

    public static <T> T randomArrayElement(T[] source) {
        return randomArrayElementWithin(source, source.length);
    }

    /**
     * Works like randomElementWithin: the index is capped by the smaller of the array length and
     * count, and it throws when that cap is 0 or less.
     */
    public static <T> T randomArrayElementWithin(T[] source, int count) {
        return source[nextIndex(source.length < count ? source.length : count)];
    }

    /**
     * Characters are drawn independently, so they can repeat.
     */
    public static String randomStringFrom(String source, int length) {
        // A null or empty source returns null rather than throwing.
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        // A length below 1 is raised to 1, so a non-empty source always yields at least one
        // character.
        if (length < 1) {
            length = 1;
        }
        StringBuilder sb = new StringBuilder(length);
        int sourceLength = source.length();
        for (int i = 0; i < length; i++) {
            sb.append(source.charAt(nextIndex(sourceLength)));
        }
        return sb.toString();
    }

    public static SecureRandom newSecureRandom(byte[] seed) {
        return seed != null ? new SecureRandom(seed) : new SecureRandom();
    }

    public static char randomChar(String source) {
        // An empty source makes nextIndex(0) throw IllegalArgumentException.
        return source.charAt(nextIndex(source.length()));
    }

    public static char randomCjkChar() {
        // randomInt excludes its upper bound, so the char lies in 0x4E00 to 0x9FFE and 0x9FFF is
        // never returned.
        return (char) randomInt(0x4E00, 0x9FFF);
    }

    public static SecureRandom secureRandom() {
        // Passes a null seed through secureRandomFromSeed to newSecureRandom, which yields a
        // default-constructed SecureRandom.
        return secureRandomFromSeed(null);
    }

    /**
     * Looks up a SecureRandom by an algorithm name that is resolved on each call.
     */
    public static SecureRandom secureRandomWithSeed(byte[] seed) {
        SecureRandom secureRandom;
        try {
            secureRandom = SecureRandom.getInstance(
                    PairResolver.resolve(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (NoSuchAlgorithmException e) {
            // If the algorithm is unavailable, the stack trace is printed and null is returned, so
            // callers must handle null.
            e.printStackTrace();
            return null;
        }

        // A non-null seed goes to setSeed after the instance is obtained; a null seed leaves the
        // instance's own seeding untouched.
        if (seed != null) {
            secureRandom.setSeed(seed);
        }
        return secureRandom;
    }

    public static Random randomGenerator(boolean secure) {
        // true gives a new default SecureRandom on each call; false gives the current thread's
        // ThreadLocalRandom.
        return secure ? secureRandom() : threadRandom();
    }

    /**
     * Draws with replacement, so duplicates are possible. A count of 0 returns an empty list, and
     * a negative count makes the ArrayList constructor throw IllegalArgumentException.
     */
    public static <T> List<T> randomElements(List<T> source, int count) {
        List<T> selected = new ArrayList<>(count);
        int size = source.size();
        while (selected.size() < count) {
            selected.add(randomElementWithin(source, size));
        }
        return selected;
    }

    public static String randomString(int length) {
        return randomStringFrom(CHARSET_A, length);
    }

    public static String randomUpperString(int length) {
        return randomStringFrom(UPPER_CHARSET, length);
    }

    public static byte[] randomBytes(int length) {
        // A length of 0 gives an empty array; a negative length throws NegativeArraySizeException.
        byte[] bytes = new byte[length];
        threadRandom().nextBytes(bytes);
        return bytes;
    }

    public static ThreadLocalRandom threadRandom() {
        // The non-secure helpers draw through here. current() returns the calling thread's own
        // generator, so threads do not share generator state.
        return ThreadLocalRandom.current();
    }

    public static int nextIndex(int bound) {
        // Returns a value in [0, bound). ThreadLocalRandom throws IllegalArgumentException when
        // bound is 0 or less.
        return threadRandom().nextInt(bound);
    }

    public static SecureRandom strongSecureRandom() {
        try {
            return SecureRandom.getInstanceStrong();
        } catch (NoSuchAlgorithmException e) {
            // When no strong algorithm is configured, the stack trace is printed and null is
            // returned.
            e.printStackTrace();
            return null;
        }
    }

    public static SecureRandom secureRandomFromSeed(byte[] seed) {
        return newSecureRandom(seed);
    }

    public static String randomUpperStringForced(int length) {
        // Upper-cases the result after it is drawn, which also covers characters from the part of
        // UPPER_CHARSET that was not upper-cased.
        return randomStringFrom(UPPER_CHARSET, length).toUpperCase();
    }

    public static double randomDoubleUnit() {
        // Returns a value in [0, 1).
        return threadRandom().nextDouble();
    }

    public static float randomFloatUnit() {
        return threadRandom().nextFloat();
    }

    public static int randomIntAny() {
        return threadRandom().nextInt();
    }

    public static long randomLongAny() {
        return threadRandom().nextLong();
    }

    public static char randomLetterChar() {
        return randomChar(CHARSET_A);
    }

    /**
     * Appends every line of the named asset without clearing the list first.
     */
    public static void loadAssetLines(Context context, String path) {
        AssetManager assets = context.getAssets();
        // try-with-resources closes the reader and the asset stream. InputStreamReader decodes
        // with the platform default charset.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(path)))) {
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    assetLines.add(line);
                } else {
                    break;
                }
            }
        } catch (IOException ignored) {

        }

    }

    public static String randomAssetLine() {
        // Picks a uniformly chosen loaded line; with no lines loaded it returns six characters
        // from UPPER_CHARSET.
        if (!assetLines.isEmpty()) {
            return assetLines.get(nextIndex(assetLines.size()));
        } else {
            return randomUpperString(6);
        }
    }
}
