package org.cocos2dx;

import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class FileCrypto {
    public static final String keyName = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final int TYPE_NONE = 0;
    public static final int TYPE_PUBLIC_KEY = 1;
    public static final int TYPE_PRIVATE_KEY = 2;
    public static final int TYPE_FULL = 3;

    public FileCrypto() {
    }

    public static String resolveKey(int keyType) throws Exception {
        String key = null;
        switch (keyType) {
            case TYPE_PUBLIC_KEY:
                key = keyName;
                break;
            default:
                throw new Exception();
        }
        return key;
    }

    public static KeyFactory getKeyFactory() throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    // The file is a sequence of one RSA block of bufLength bytes followed by six XOR blocks of 1024 bytes.
    public static final byte[] decryptFile(final String xorKey, File file, final int bufLength, int keyType) throws Exception {
        byte[] buffer = null;
        String key = resolveKey(keyType);
        try (FileInputStream inputStream = new FileInputStream(file);
             BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            buffer = new byte[bufLength];
            int block = 6;
            int index = block;
            int count = 0;
            while ((count = bufferedInputStream.read(buffer)) != -1) {
                byte[] chunk = new byte[count];
                for (int i = 0; i < count; i++) {
                    chunk[i] = buffer[i];
                }
                byte[] data;
                if (index >= block) {
                    data = rsaCrypt(chunk, key, keyType);
                    buffer = new byte[1024];
                    index = 0;
                } else {
                    data = xorWithKey(chunk, xorKey);
                    ++index;
                    if (index == block) {
                        buffer = new byte[bufLength];
                    }
                }
                outputStream.write(data, 0, data.length);
            }
            byte[] byteBuffer = outputStream.toByteArray();
            outputStream.close();
            return byteBuffer;
        }
    }

    public static byte[] rsaCrypt(final byte[] source, final String key, final int keyType) throws Exception {
        byte[] data = Base64.decode(key, Base64.URL_SAFE | Base64.NO_WRAP);
        KeyFactory keyFactory = getKeyFactory();
        Key rsaKey;
        switch (keyType) {
            case TYPE_NONE:
            case TYPE_PUBLIC_KEY:
                KeySpec keySpec = new X509EncodedKeySpec(data);
                rsaKey = keyFactory.generatePublic(keySpec);
                break;
            default:
                KeySpec spec = new PKCS8EncodedKeySpec(data);
                rsaKey = keyFactory.generatePrivate(spec);
                break;
        }

        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{},new byte[]{}));
        int inputLen = source.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache = null;
        int i = 0;
        switch (keyType) {
            case TYPE_NONE:
            case TYPE_PRIVATE_KEY:
                cipher.init(Cipher.ENCRYPT_MODE, rsaKey);
                break;
            default:
                cipher.init(Cipher.DECRYPT_MODE, rsaKey);
        }
        int cipherBlockLength = 128;
        int plainBlockLength = 128 - 11;
        switch (keyType) {
            default:
                while (inputLen - offSet > 0) {
                    if (inputLen - offSet > cipherBlockLength) {
                        cache = cipher.doFinal(source, offSet, cipherBlockLength);
                        // Short results are right-aligned in a zero-filled block of 117 bytes.
                        if (cache.length < plainBlockLength) {
                            byte[] paddedBlock = new byte[plainBlockLength];
                            int paddedLength = paddedBlock.length;
                            System.arraycopy(cache, 0, paddedBlock,
                                    paddedLength - cache.length, cache.length);
                            cache = paddedBlock;
                        }

                    } else {
                        cache = cipher.doFinal(source, offSet, inputLen - offSet);
                    }
                    out.write(cache, 0, cache.length);
                    out.flush();
                    i++;
                    offSet = i * cipherBlockLength;
                }
                break;
            case TYPE_NONE:
            case TYPE_PRIVATE_KEY:
                while (inputLen - offSet > 0) {
                    if (inputLen - offSet > plainBlockLength) {
                        cache = cipher.doFinal(source, offSet, plainBlockLength);
                    } else {
                        cache = cipher.doFinal(source, offSet, inputLen - offSet);
                    }

                    out.write(cache, 0, cache.length);
                    out.flush();
                    i++;
                    offSet = i * plainBlockLength;
                }
                break;
        }

        byte[] result = out.toByteArray();
        out.close();
        return result;
    }

    public static final void writeDecryptedFile(final String xorKey, File file, File targetFile, final int blockLength, int keyType) throws Exception {
        // Rejects unsupported key types before the target file is opened.
        resolveKey(keyType);
        byte[] buffer = decryptFile(xorKey, file, blockLength, keyType);
        try (FileOutputStream outputStream = new FileOutputStream(targetFile, false)) {
            outputStream.write(buffer, 0, buffer.length);
        }
    }

    public static final void decryptToFile(File file, File target, String xorKey) throws Exception {
        int length = 1024 + 8 * 16;
        writeDecryptedFile(xorKey, file, target, length, TYPE_PUBLIC_KEY);
    }

    public static final void decryptFileToPath(String filePath, String targetFilePath, String xorKey) throws Exception {
        File file = new File(filePath);
        File target = new File(targetFilePath);
        if (!target.exists()) {
            target.getParentFile().mkdirs();
        }

        decryptToFile(file, target, xorKey);
    }

    public static final byte[] readDecrypted(File file, String xorKey) throws Exception {
        int length = 1024 + 8 * 16;
        return decryptFile(xorKey, file, length, TYPE_PUBLIC_KEY);
    }

    public static byte[] xorWithKey(byte[] buffer, final String key) {
        int len;
        int i = 0;
        len = key.length();
        for (int j = 0, jx = 0, k = buffer.length; j < k; j++, i++) {
            if (i == len) {
                i = 0;
            }

            buffer[jx++] = (byte) (buffer[j] ^ key.charAt(i));
        }
        return buffer;
    }
}
