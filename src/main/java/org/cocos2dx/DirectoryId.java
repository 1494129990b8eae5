/*
 * Keeps a named subdirectory under a parent directory, where a generated name carries its own
 * check. A generated name is the first 30 characters of md5Hex over the current time and a random
 * UUID, followed by the first two characters of crc32Hex of those 30. isValidDirName repeats that
 * check on any 32-character name. Without an explicit name, the constructor adopts the first
 * subdirectory that passes and generates a new one only if none does.
 */
package org.cocos2dx;

import android.text.TextUtils;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.CRC32;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 一个文件夹唯一表示，后面涉及到重命名等的操作。
 */
public final class DirectoryId {

    @NotNull
    public final File directory;
    @NotNull
    public String name;

    public DirectoryId(@NotNull final File directory) {
        this(directory, null);
    }

    public DirectoryId(@NotNull final File directory, @Nullable final String name) {
        this.directory = directory;
        this.name = name; // 为空则兼容性扫描；不为空则用于强命名
        if (TextUtils.isEmpty(name)) {
            // 先就地找一下已有的目录；
            final File[] files = directory.listFiles();
            // listFiles returns null when the parent is missing or unreadable. That is treated as
            // an empty listing, so a name is then generated.
            for (final File file : files != null ? files : new File[0]) {
                // Listing order depends on the file system, so when several valid subdirectories
                // exist, which one is adopted is not fixed.
                if (file.isDirectory() && isValidDirName(file.getName())) {
                    this.name = file.getName();
                    break;
                }
            }
        } else {
            // An explicit name is used as is: it is not checked and no directory is created here.
            return;
        }
        if (TextUtils.isEmpty(this.name)) {
            generateName();
        }
    }

    public static String md5Hex(final String text) {
        final MessageDigest m;
        try {
            // If getInstance fails, md5Hex returns null and generateName then sets no name.
            m = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (final NoSuchAlgorithmException e) {
            return null;
        }
        // getBytes() here uses the platform default charset.
        final byte[] data = m.digest(text.getBytes());
        // Signum 1 keeps the value non-negative. toString(16) drops leading zeros, which is why
        // the loop below pads the text back to 32 characters.
        final BigInteger bigInt = new BigInteger(1, data);
        final StringBuilder md5 = new StringBuilder(bigInt.toString(16));
        // Now we need to zero pad it if you actually want the full 32 chars.
        while (md5.length() < 32) {
            md5.insert(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return md5.toString();
    }

    @NotNull
    public String crc32Hex(@NotNull final String text) {
        final CRC32 crc32 = new CRC32();
        crc32.update(text.getBytes(Charset.defaultCharset()));
        // crc32.getValue() is an unsigned 32-bit checksum held in a long, formatted with a pattern
        // decoded at run time.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), crc32.getValue());
    }

    public void generateName() {
        // Runs only while name is empty, so calling it again after a name is set does nothing.
        if (TextUtils.isEmpty(name)) {
            final String md5Hex = md5Hex(String.valueOf(System.currentTimeMillis()) + UUID.randomUUID());
            final StringBuilder dirName = new StringBuilder();
            if (null != md5Hex) {
                // 前30位取md5，后2位为前30位的crc32校验
                name = dirName.append(md5Hex.substring(0, 30)).append(crc32Hex(md5Hex.substring(0, 30)).substring(0, 2)).toString();
                // 已获得dir
                FileUtils.ensureDirectory(directory.getAbsolutePath() + File.separator + name);
            }
        }
    }

    @NotNull
    public String getName() {
        return name;
    }

    @NotNull
    public File getDirectory() {
        // Each call passes the parent path plus the current name to FileUtils.ensureDirectory and
        // returns its result.
        return FileUtils.ensureDirectory(directory.getAbsolutePath() + File.separator + name);
    }

    public void rename(@NotNull final String name) {
        // getDirectory must run while name still holds the old value, which is why the assignment
        // comes after the rename.
        FileUtils.renameFile(getDirectory(), new File(directory.getAbsolutePath() + File.separator + name));
        this.name = name;
    }

    public boolean isValidDirName(@NotNull final String name) {
        // Only 32-character names can pass; for example, a 31-character name fails at once. Both
        // sides are lower-cased, so case does not matter.
        if (name.length() == 32) {
            final boolean crc32Ok = crc32Hex(name.substring(0, 30)).substring(0, 2).toLowerCase(Locale.ENGLISH).equals(name.substring(30).toLowerCase(Locale.ENGLISH));
            if (crc32Ok) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + directory + StringDecoder.decode(new byte[]{}, new byte[]{}) + name + "'}";
    }
}
