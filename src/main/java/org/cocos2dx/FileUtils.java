/*
 * Static file-system helpers built on java.io.File. They create, copy, delete, rename, list, read
 * and write files and directories, and format modification times. Most of them report failure
 * through a false, null or empty result rather than an exception. Path strings are built by
 * joinPath and made real by ensureDirectory. The delete helpers route through deleteRecursive,
 * which renames each entry with forceDelete before removing it. listFilesRecursiveFiltered
 * combines the extension filter with directory listing to walk a whole tree depth first.
 */
package org.cocos2dx;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FileUtils {
    /**
     * File.lastModified gives 0 for a missing file, so a missing path compares as older than any
     * existing one. The result is 1, -1 or 0.
     */
    public static int compareLastModified(@NotNull String path, @NotNull String otherPath) {
        long modified = new File(path).lastModified();
        long otherModified = new File(otherPath).lastModified();
        return modified > otherModified ? 1 : modified < otherModified ? -1 : 0;
    }

    /**
     * Empty names are skipped while joining; missing directories along the path are created.
     */
    @NotNull
    public static File ensureDirPath(@NotNull File file, @NotNull String... names) {
        return ensureDirectory(joinPath(file, names));
    }

    /**
     * An existing file is deleted and recreated empty; otherwise its parent directories are
     * created first. An IOException from createNewFile is swallowed, so the returned File may not
     * exist.
     */
    @NotNull
    public static File createFreshFile(@NotNull String path) {
        String parent;
        File file = new File(path);
        if (!file.exists()) {
            parent = file.getParent();
            // getParent is null for a bare relative name, which has no directory to create.
            if (parent != null) {
                ensureDirectory(parent);
            }
        } else {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException unused) {
        }
        return file;
    }

    @NotNull
    public static String externalStoragePath() {
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        try {
            // The canonical form resolves symbolic links and ".." parts. If that fails, a warning
            // is logged and the plain absolute path is returned.
            absolutePath = new File(absolutePath).getCanonicalPath();
        } catch (IOException e) {
            TreeLogger.warn(e, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return absolutePath;
    }

    @NotNull
    public static String cacheDirPath(@NotNull Context context) {
        String absolutePath;
        File externalCacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, which selects the
        // internal cache directory below.
        if (externalCacheDir != null) {
            absolutePath = externalCacheDir.getAbsolutePath();
        } else {
            absolutePath = null;
        }
        if (absolutePath != null) {
            return absolutePath;
        }
        return context.getCacheDir().getAbsolutePath();
    }

    @NotNull
    public static String formatModifiedTime(@NotNull File file, @NotNull String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(file.lastModified());
        // Formatting always uses Locale.PRC, whatever the device locale. A missing file has
        // lastModified 0, so it formats as the epoch.
        return new SimpleDateFormat(pattern, Locale.PRC).format(calendar.getTime());
    }

    /**
     * Null entries are skipped, and a failure to close one does not stop the rest from closing.
     */
    public static void closeAll(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * Results of delete are ignored, and directories that still have contents are left in place.
     */
    public static void deleteAll(File... files) {
        for (File file : files) {
            if (file != null) {
                try {
                    file.delete();
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * A plain file is removed, but for a directory only its contents go and the directory itself
     * stays.
     */
    public static boolean deleteFileOrDir(@NotNull File file) {
        return deleteRecursive(file, false);
    }

    /**
     * Returns true for a source that is neither a file nor a directory, for example a missing
     * path, without copying anything. Any exception, including one from a nested level, turns into
     * false.
     */
    public static boolean copyRecursive(@NotNull File source, @NotNull File target) {
        try {
            if (source.isFile()) {
                // An existing target file is overwritten. Data moves in 2048-byte chunks, and both
                // streams close even if a write fails.
                try (InputStream input = new BufferedInputStream(new FileInputStream(source));
                     BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(target))) {
                    byte[] buffer = new byte[2048];
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                }
                return true;
            }
            if (source.isDirectory()) {
                target.mkdirs();
                // listFiles returns null when the directory cannot be read, which makes the whole
                // copy fail.
                File[] children = source.listFiles();
                if (children == null) {
                    return false;
                }
                boolean copied = true;
                for (File child : children) {
                    // The non-short-circuit &= keeps copying the remaining children after one
                    // fails, and the result becomes false if any child failed.
                    copied &= copyRecursive(child.getAbsoluteFile(), new File(target.getAbsoluteFile(), child.getName()));
                }
                return copied;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Without deleteSelf only the children are removed and the result of the last child is returned.
    public static boolean deleteRecursive(@NotNull File file, boolean deleteSelf) {
        boolean deleted;
        // A missing path is not a file either, so it reaches listFiles, gets null and returns
        // false.
        if (!file.isFile()) {
            File[] children = file.listFiles();
            deleted = false;
            if (children == null) {
                return false;
            }
            // An empty directory kept with deleteSelf false returns false, although nothing was
            // left to remove.
            if (children.length == 0) {
                if (deleteSelf && forceDelete(file)) {
                    deleted = true;
                }
            } else {
                boolean lastDeleted = false;
                for (File child : children) {
                    deleteRecursive(child, deleteSelf);
                    // Even when deleteSelf is false, each emptied child directory is removed here;
                    // only the top directory survives. For example, for top/a/b.txt, b.txt is
                    // deleted inside the recursion, then forceDelete removes a, and the result is
                    // true.
                    lastDeleted = !child.exists() || forceDelete(child);
                }
                deleted = lastDeleted;
            }
            if (!deleteSelf) {
                return deleted;
            }
        }
        // Reached for plain files, whatever deleteSelf says, and for directories when deleteSelf
        // is true.
        return forceDelete(file);
    }

    public static boolean deletePath(@NotNull String path, boolean deleteSelf) {
        File file = new File(path);
        if (file.exists()) {
            return deleteRecursive(file, deleteSelf);
        }
        return false;
    }

    /**
     * When the file is missing, parent directories and the file are created first. Existing
     * contents are replaced, not appended to. The stream is closed in finally even when write
     * throws.
     */
    public static boolean writeBytes(@NotNull String path, @NotNull byte[] bytes) {
        File file = new File(path);
        FileOutputStream stream = null;
        try {
            if (!file.exists()) {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            }
            stream = new FileOutputStream(path);
            stream.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeAll(stream);
        }
    }

    @NotNull
    public static File[] listDirectoriesExcluding(@NotNull String path, @Nullable String[] excludedNames) {
        ArrayList<File> directories = new ArrayList<>();
        File file = new File(path);
        if (file.isDirectory()) {
            // The filter keeps only subdirectories; plain files never appear in the result.
            File[] children = file.listFiles(child -> child != null && child.isDirectory());
            if (children == null) {
                return new File[0];
            }
            if (excludedNames == null) {
                excludedNames = new String[0];
            }
            for (File dir : children) {
                String name = dir.getAbsoluteFile().getName();
                boolean excluded = false;
                for (String exclusion : excludedNames) {
                    // Names are compared exactly and case-sensitively against the last path
                    // element.
                    if (exclusion.equals(name)) {
                        excluded = true;
                        break;
                    }
                }
                if (!excluded) {
                    directories.add(dir);
                }
            }
            return directories.toArray(new File[0]);
        }
        // A path that is not a directory, including a missing one, yields an empty array rather
        // than null.
        return new File[0];
    }

    @NotNull
    public static File resolveFile(@NotNull File file, @NotNull String... names) {
        // Only builds the path; nothing is created on disk.
        return new File(joinPath(file, names));
    }

    @NotNull
    public static File ensureDirectory(@NotNull String path) {
        File file = new File(path);
        // The return value of mkdirs is ignored. If the path exists as a plain file, that file is
        // returned unchanged.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    // Renames the file to a unique name before deleting it.
    public static boolean forceDelete(File file) {
        // The new name is the absolute path with the current millisecond count appended. If the
        // rename fails, the renamed path does not exist, so delete returns false even though the
        // original file remains.
        File renamed = new File(file.getAbsolutePath() + System.currentTimeMillis());
        file.renameTo(renamed);
        return renamed.delete();
    }

    /**
     * A thin wrapper around File.renameTo, which reports failure as false and does not copy.
     */
    public static boolean renameFile(@NotNull File source, @NotNull File target) {
        return renameTo(source, target);
    }

    public static boolean copyPath(@NotNull String sourcePath, @NotNull String targetPath) {
        File file = new File(sourcePath);
        return file.exists() && copyRecursive(file, new File(targetPath));
    }

    /**
     * Names are appended with File.separator and are not checked for separators of their own. For
     * example, /data with a, "" and b gives /data/a/b.
     */
    @NotNull
    public static String joinPath(@NotNull File file, @NotNull String... names) {
        StringBuilder path = new StringBuilder(file.getAbsolutePath());
        for (String name : names) {
            if (!name.isEmpty()) {
                path.append(File.separator).append(name);
            }
        }
        return path.toString();
    }

    @NotNull
    public static String formatModifiedTimeOf(@NotNull String path, @NotNull String pattern) {
        return formatModifiedTime(new File(path), pattern);
    }

    public static boolean renameTo(@NotNull File source, @NotNull File target) {
        return source.renameTo(target);
    }

    /**
     * Same semantics as deletePath with deleteSelf false: a plain file is removed, while a
     * directory keeps itself and loses its contents.
     */
    public static boolean deleteFile(@NotNull String path) {
        return deletePath(path, false);
    }

    // A null extension list accepts every entry.
    @Nullable
    public static File[] listFilesWithExtensions(@NotNull String path, @Nullable String[] extensions) {
        // File.listFiles returns null when path is not a readable directory. The filter also
        // applies to subdirectory names, so directories whose names match are included.
        return new File(path).listFiles((dir, name) -> {
            if (extensions == null) {
                return true;
            }
            String extension = getExtension(name);
            for (String wanted : extensions) {
                // The match is exact and case-sensitive, without the dot: png matches a.png but
                // not a.PNG. An empty entry matches names that have no dot.
                if (wanted.equals(extension)) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Deletes depth first, children before their parent, and ignores every delete result. It also
     * works on a plain file. Lock: the FileUtils class monitor, which the recursive calls
     * re-enter.
     */
    public static synchronized void deleteDirectory(@NotNull String path) {
        File file = new File(path);
        if (file.exists()) {
            File[] children;
            if (file.isDirectory() && (children = file.listFiles()) != null) {
                for (File child : children) {
                    deleteDirectory(child.getPath());
                }
            }
            file.delete();
        }
    }

    @Nullable
    public static File[] listFilesWithExtension(@NotNull String path, @Nullable String extension) {
        // A null extension lists every entry; otherwise the single extension is wrapped in a
        // one-element array.
        return extension == null ? listFilesWithExtensions(path, null) : listFilesWithExtensions(path, new String[]{extension});
    }

    public static boolean pathExists(@NotNull String path) {
        return new File(path).exists();
    }

    public static boolean renamePath(@NotNull String sourcePath, @NotNull String targetPath) {
        return renameFile(new File(sourcePath), new File(targetPath));
    }

    @NotNull
    public static String modifiedDateString(@NotNull String path) {
        // The date pattern comes from StringDecoder.
        return formatModifiedTime(new File(path), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean writeText(@NotNull String path, @NotNull String text) {
        return writeBytes(path, text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Unlike the other helpers this is an instance method, so it needs a FileUtils object.
     */
    @Nullable
    public final File[] listFilesRecursive(@NotNull String path) {
        return listFilesRecursiveFiltered(path, null);
    }

    @Nullable
    public final File[] listFilesRecursiveFiltered(@NotNull String path, @Nullable String[] extensions) {
        // Matching entries at this level come first, then the results of each subdirectory in
        // listing order. With a null filter, subdirectories are listed themselves and then
        // expanded.
        if (new File(path).isDirectory()) {
            ArrayList<File> files = new ArrayList<>();
            for (File file : listFilesWithExtensions(path, extensions)) {
                files.add(file);
            }
            for (File file : listDirectories(path)) {
                File[] nested = listFilesRecursiveFiltered(file.getAbsolutePath(), extensions);
                if ((nested != null) && (nested.length > 0)) {
                    files.addAll(Arrays.asList(nested));
                }
            }
            return files.toArray(new File[0]);
        }
        return new File[0];
    }

    @NotNull
    public static String getExtension(@NotNull String name) {
        // Only the text after the last dot counts. For example, a.tar.gz gives gz, file. gives an
        // empty string, and a name without a dot gives an empty string.
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            return name.substring(dot + 1);
        }
        return "";
    }

    public static long fileLength(@NotNull String path) {
        File file = new File(path);
        // Directories and missing paths report length 0.
        if (file.isFile() && file.exists()) {
            return file.length();
        }
        return 0L;
    }

    @NotNull
    public static String fileBaseName(@NotNull String path) {
        String name;
        try {
            name = new File(path).getName();
            // Strips only the last extension. For example, /x/a.tar.gz gives a.tar, and .hidden
            // gives an empty name.
            int dot = name.lastIndexOf('.');
            if (dot != -1) {
                name = name.substring(0, dot);
            }
        } catch (Exception e) {
            name = null;
        }
        return name;
    }

    // Without a path separator a timestamped name with the same extension is made up.
    @NotNull
    public static String fileNameFromPath(@Nullable String path) {
        if (path == null) {
            return "";
        }
        // Only / is treated as a separator. For example, a/b.png gives b.png.
        int slash = path.lastIndexOf('/');
        if (slash >= 0) {
            return path.substring(slash + 1);
        }
        // For example, b.png becomes the millisecond count followed by .png; a name with no dot
        // ends in a bare dot.
        return System.currentTimeMillis() + "." + getExtension(path);
    }

    @NotNull
    public static File[] listDirectories(@NotNull String path) {
        return listDirectoriesExcluding(path, null);
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. A missing or unreadable file returns
     * null.
     */
    @Nullable
    public static byte[] readBytes(@NotNull String path) {
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(path);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = stream.read(buffer, 0, 1024);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            byte[] bytes = output.toByteArray();
            closeAll(output);
            return bytes;
        } catch (IOException e) {
            return null;
        } finally {
            closeAll(stream);
        }
    }

    @NotNull
    public static String readText(@NotNull String path) {
        String charsetName = StringDecoder.decode(new byte[]{}, new byte[]{});
        byte[] bytes = readBytes(path);
        if (bytes != null) {
            // Leading and trailing whitespace is trimmed, and the charset name comes from
            // StringDecoder. A missing or unreadable file gives an empty string.
            return new String(bytes, Charset.forName(charsetName)).trim();
        }
        return "";
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Rename only, with no copy fallback, so false means the source stayed where it was.
     */
    public static boolean moveFile(@NotNull File source, @NotNull File target) {
        return renameFile(source, target);
    }

    public static boolean moveFileByPath(@NotNull String sourcePath, @NotNull String targetPath) {
        return moveFile(new File(sourcePath), new File(targetPath));
    }

    /**
     * Unlike the String overload, this one returns null for missing or unreadable files and does
     * not trim. ByteArrayOutputStream.toString decodes with the platform default charset.
     */
    public static String readText(File file) {
        if (!file.exists()) {
            return null;
        }
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int readLength = stream.read(buffer);
                // read returns -1 at end of file, which ends the loop and returns everything
                // collected so far.
                if (readLength <= 0) {
                    return output.toString();
                }
                output.write(buffer, 0, readLength);
            }
        } catch (Exception ignored) {
            return null;
        } finally {
            closeQuietly(stream);
        }
    }

    /**
     * Parent directories are not created, so a missing parent makes this return false. Existing
     * contents are replaced.
     */
    public static boolean writeBytes(File file, byte[] bytes) {
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            stream.write(bytes);
            return true;
        } catch (Exception ignored) {
            return false;
        } finally {
            closeQuietly(stream);
        }
    }
}
