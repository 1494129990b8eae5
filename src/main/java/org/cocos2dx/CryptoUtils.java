/*
 * Encrypts and decrypts strings with a key and cipher name held in two static fields, and builds
 * hex digests of strings and files. encrypt and decrypt both cut the key to 24 bytes through
 * keyBytes and build a cipher from the algorithm field. encrypt Base64-encodes (URL-safe) the
 * cipher output, and decrypt reverses that. Algorithm and cipher failures in encrypt, decrypt, md5
 * and fileChecksum come back as null, while digestHex passes its exceptions to the caller.
 */
package org.cocos2dx;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import androidx.annotation.NonNull;

public class CryptoUtils {

    public static final String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String algorithm = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final byte[] decrypt(String input) {
        try {
            byte[] keyData = keyBytes(key);
            // The Base64 decode is inside the try, so malformed input, a bad key or bad padding
            // all print a stack trace and return null.
            byte[] encrypted = Base64.decode(input, Base64.URL_SAFE);
            SecretKeySpec spec = new SecretKeySpec(keyData, algorithm);
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.DECRYPT_MODE, spec);
            // The plaintext passes through a String in the platform default charset before
            // getBytes, so byte sequences that are invalid in that charset can change on the round
            // trip.
            String decrypted = new String(cipher.doFinal(encrypted));
            return decrypted.getBytes();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static final byte[] encrypt(String input) {
        byte[] keyData = keyBytes(key);
        // keyBytes and getBytes run before the try, so a null input or a short key throws instead
        // of returning null.
        byte[] plain = input.getBytes();
        try {
            SecretKeySpec spec = new SecretKeySpec(keyData, algorithm);
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, spec);
            // The return value is the Base64 text as bytes, not raw ciphertext, which is the form
            // decrypt expects.
            String encoded = Base64.encodeToString(cipher.doFinal(plain), Base64.URL_SAFE);
            return encoded.getBytes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String md5(String s) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        byte[] messageDigest = md.digest(s.getBytes());
        // Read as a positive BigInteger, the digest loses its leading zero nibbles in
        // toString(16); for example, a digest starting with 0x0f gives fewer than 32 digits, and
        // the loop below pads it back to 32.
        BigInteger number = new BigInteger(1, messageDigest);
        StringBuilder hexTextBuilder = new StringBuilder(number.toString(16));
        while (hexTextBuilder.length() < 32) hexTextBuilder.insert(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return hexTextBuilder.toString();
    }

    public static String digestHex(String input) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        byte[] hash = digest.digest(input.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})));
        StringBuilder builder = new StringBuilder();
        int length = hash.length;

        // Each byte yields exactly two hex characters, so the result is twice the digest length.
        for(int i = 0; i < length; ++i) {
            byte b = hash[i];
            // Sets the high bits so the hex string always has 8 digits; the last two are kept.
            int value = b & 255 | -256;
            // For byte 0x05 the value is 0xffffff05, whose hex text ffffff05 ends in 05; for byte
            // -1 it is ffffffff, which ends in ff.
            builder.append(Integer.toHexString(value).substring(6));
        }
        return builder.toString();
    }

    public static String fileChecksum(String path) {
        Throwable error;
        // Labeled block: both catch clauses break out to the code after it, which returns null,
        // while success returns from inside.
        failure: {
            MessageDigest digest;
            byte[] hash;
            try (FileInputStream stream = new FileInputStream(path)) {
                digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The file is read in 8192-byte chunks, so it is never held whole in memory; read
                // returns -1 at end of stream.
                byte[] buffer = new byte[8192];

                while(true) {
                    int read;
                    if ((read = stream.read(buffer)) == -1) {
                        break;
                    }

                    // Only the count just read is hashed, because a short read leaves stale bytes
                    // from the last chunk past that point.
                    digest.update(buffer, 0, read);
                }

                hash = digest.digest();
            } catch (NoSuchAlgorithmException e) {
                error = e;
                break failure;
            } catch (IOException e) {
                error = e;
                break failure;
            }

            StringBuilder md5 = new StringBuilder();

            int length = hash.length;

            for(int i = 0; i < length; ++i) {
                byte b = hash[i];
                // Masking with 255 turns a negative byte such as -1 into 255 before it is
                // formatted.
                int value = b & 255;
                md5.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value));
            }

            return md5.toString();
        }

        // The error message and its tag are built but never logged.
        StringBuilder message = new StringBuilder();
        message.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(error.getMessage());
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return null;
    }

    public static byte[] keyBytes(String input) {
        // Exactly the first 24 bytes of the default encoding are copied: a shorter key makes
        // arraycopy throw ArrayIndexOutOfBoundsException, and a longer one is truncated.
        byte[] result = new byte[24];
        byte[] bytes = input.getBytes();
        System.arraycopy(bytes, 0, result, 0, 24);
        return result;
    }


    @NonNull
    public final String xor(@NonNull String input, @NonNull String xorKey) {
        StringBuilder sb = new StringBuilder();

        int keyLength = xorKey.length();
        int length = input.length();

        if (length > 0) {


            for(int i = 0; i < length; ++i) {
                char c = input.charAt(i);
                char keyChar = xorKey.charAt(i % keyLength);
                sb.append((char) (c ^ keyChar));
            }
        }

        return sb.toString();
    }

}
