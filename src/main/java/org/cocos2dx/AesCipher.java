/*
 * Encrypts strings with a symmetric cipher into URL-safe Base64 text, and turns that text back
 * into the string. The key and the transformation name are both set by StringDecoder.decode at
 * class load. The one-argument methods use that key, while the WithKey forms take any key string.
 * Every failure is logged with the input and returns null.
 */
package org.cocos2dx;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static final String secretKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String transformation = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 用默认密钥加密
     */
    public static String encrypt(String value) {
        return encryptWithKey(value, secretKey);
    }

    /**
     * 用密钥加密
     */
    public static String encryptWithKey(String value, String secretKey) {
        try {
            // The key bytes come from getBytes in the platform charset, and the same
            // transformation string serves as the key's algorithm name; a key of the wrong length
            // makes init throw, which ends in the catch.
            SecretKeySpec aesKey = new SecretKeySpec(secretKey.getBytes(), transformation);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            byte[] originalBytes = cipher.doFinal(value.getBytes());
            // Android's Base64 adds line breaks unless NO_WRAP is set, so the returned text ends
            // with a newline.
            return new String(Base64.encode(originalBytes, Base64.URL_SAFE), StandardCharsets.UTF_8);
        } catch (Exception e) {
            TreeLogger.error(e, StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        }
        return null;
    }

    /**
     * 用默认密钥解密
     */
    public static String decrypt(String value) {
        return decryptWithKey(value, secretKey);
    }

    public static String decryptWithKey(String value, String secretKey) {
        try {
            SecretKeySpec aesKey = new SecretKeySpec(secretKey.getBytes(), transformation);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            // Expects the URL-safe Base64 from encryptWithKey; bad Base64, a wrong key or bad
            // padding all end in the catch and return null.
            byte[] originalBytes = cipher.doFinal(Base64.decode(value, Base64.URL_SAFE));
            return new String(originalBytes);
        } catch (Exception e) {
            TreeLogger.error(e, StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        }
        return null;
    }
}
