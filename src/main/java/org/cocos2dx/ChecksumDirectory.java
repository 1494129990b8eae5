/*
 * Keeps one working subdirectory under a root folder, and its name checks itself. The constructor
 * uses the given name. Failing that, it takes the first subdirectory of root whose name passes
 * isValidName, or else it makes a new name. A made-up name is 30 characters of an MD5 digest of
 * the current time plus a random UUID, then the first two characters of crc32Hex of those 30. The
 * check in isValidName repeats these steps, so made-up names pass it. getDirectory, delete and
 * rename all build the path as root, separator, name.
 */
package org.cocos2dx;

import android.text.TextUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.CRC32;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChecksumDirectory {
    @NotNull
    public final File root;

    @NotNull
    public String name;

    public ChecksumDirectory(@NotNull File root) {
        this(root, null);
    }

    public ChecksumDirectory(@NotNull File root, @Nullable String name) {
        this.root = root;
        this.name = name;
        // A null or empty name starts the scan. If listFiles returns null, for example when root
        // is not a directory, the scan treats it as an empty folder.
        if (TextUtils.isEmpty(name)) {
            File[] files = root.listFiles();
            for (File file : files != null ? files : new File[0]) {
                if (file.isDirectory() && isValidName(file.getName())) {
                    this.name = file.getName();
                    // The first match wins. listFiles gives no fixed order, so which of several
                    // valid folders is chosen can vary.
                    break;
                }
            }
            // No valid subdirectory was found, so a fresh name is made and its folder created.
            if (TextUtils.isEmpty(this.name)) {
                generateName();
            }
        }
    }

    @NotNull
    public String crc32Hex(@NotNull String s) {
        CRC32 crc32 = new CRC32();
        crc32.update(s.getBytes(Charset.defaultCharset()));
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), crc32.getValue());
    }

    public void delete() {
        FileUtils.deleteRecursive(getDirectory(), true);
    }

    public void generateName() {
        if (TextUtils.isEmpty(name)) {
            String value = System.currentTimeMillis() + UUID.randomUUID().toString();
            value = CryptoUtils.md5(value);
            // If md5 returns null, name stays unset and no folder is created.
            if (value != null) {
                // Taking the first 30 characters needs a digest of at least 30 characters.
                value = value.substring(0, 30);
                value += crc32Hex(value).substring(0, 2);
                name = value;
                FileUtils.ensureDirectory(root.getAbsolutePath() + File.separator + name);
            }
        }
    }

    public void rename(@NotNull String newName) {
        File directory = getDirectory();
        File newDirectory = new File(root.getAbsolutePath() + File.separator + newName);
        FileUtils.renameFile(directory, newDirectory);
        name = newName;
    }

    @NotNull
    public String getName() {
        return name;
    }

    @NotNull
    public File getDirectory() {
        return FileUtils.ensureDirectory(root.getAbsolutePath() + File.separator + name);
    }

    // a valid name is 32 characters whose last two match the checksum of the first 30
    public boolean isValidName(@NotNull String name) {
        // The length check comes first, which keeps the substring calls in range. Names of any
        // other length are rejected.
        if (name.length() == 32) {
            String crc = crc32Hex(name.substring(0, 30)).substring(0, 2);
            // The comparison ignores case, so checksum characters in upper or lower case both
            // match.
            return crc.toLowerCase(Locale.ENGLISH).equals(name.substring(30).toLowerCase(Locale.ENGLISH));
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + root + StringDecoder.decode(new byte[]{}, new byte[]{}) + name +
                "'}";
    }
}
