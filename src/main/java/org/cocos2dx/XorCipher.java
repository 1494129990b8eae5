/*
 * Turns text into bytes and back by XOR-ing each byte with a repeating key. Applying the XOR twice
 * with the same key restores the input, and isReversible always returns true.
 */
package org.cocos2dx;

import java.nio.charset.StandardCharsets;

public final class XorCipher implements TextCipher {
    public static byte[] xor(byte[] source, byte[] key) {
        int sourceLength = source.length;
        int keyIndex = 0;
        int keyLength = key.length;

        for (int i = 0; i < sourceLength; ++i) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }

            // Works in place, changing and returning the source array itself; the key index wraps,
            // so with a 2-byte key, byte 2 uses key[0] again.
            source[i] ^= key[keyIndex++];
        }

        return source;
    }

    @Override
    public byte[] encode(String input, byte[] key) {
        byte[] encoded = input.getBytes(StandardCharsets.UTF_8);
        return xor(encoded, key);
    }

    @Override
    public boolean isReversible(String input) {
        return true;
    }

    @Override
    public String decode(byte[] encoded, byte[] key) {
        // The passed array is changed in place before the String is built, so afterwards the
        // caller's encoded bytes hold the plain UTF-8 text.
        return new String(xor(encoded, key), StandardCharsets.UTF_8);
    }
}
