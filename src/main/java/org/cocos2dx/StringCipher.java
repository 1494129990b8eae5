package org.cocos2dx;

// Turns a text into bytes with a key and back; XorStringCipher implements it.
public interface StringCipher {
    boolean supports(String url);

    byte[] encrypt(String str, byte[] key);

    String decrypt(byte[] bytes, byte[] key);
}
