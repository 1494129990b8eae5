/*
 * XORs bytes with a key repeated over the data. encrypt starts from the UTF-8 bytes of a string
 * and decrypt turns the result back into a string. Applying the same key twice restores the input.
 */
package org.cocos2dx;

import java.nio.charset.StandardCharsets;

public final class XorStringCipher implements StringCipher {

	// XORs the bytes in place with the repeating key.
	public static byte[] xor( byte[] bytes, byte[] key) {
		int len = bytes.length;
		int keyLen = key.length;
		int i = 0;

		for(int j = 0; i < len; ++i) {
			// The key wraps around: with a 3-byte key, data byte 4 uses key[1]. With an empty key
			// and non-empty data, key[0] throws ArrayIndexOutOfBoundsException.
			if (j >= keyLen) {
				j = 0;
			}

			bytes[i] ^= key[j];
			++j;
		}

		return bytes;
	}

	@Override
	public boolean supports(String url) {
		return true;
	}

	@Override
	public byte[] encrypt(String str, byte[] key) {
		return xor(str.getBytes(StandardCharsets.UTF_8), key);
	}

	@Override
	public String decrypt(byte[] bytes, byte[] key) {
		// Changes the caller's array in place before decoding it.
		return new String(xor(bytes, key), StandardCharsets.UTF_8);
	}
}
