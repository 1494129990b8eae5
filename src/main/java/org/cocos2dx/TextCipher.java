package org.cocos2dx;

// Turns a text into bytes with a key and back; XorCipher implements it.
public interface TextCipher {
    byte[] encode(String input, byte[] key);

    boolean isReversible(String input);

    String decode(byte[] encoded, byte[] key);
}
