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

public class FileUtils {
    public static int compareLastModified(@NonNull2 String str, @NonNull2 String str2) {
        long length = new File(str).lastModified();
        long length2 = new File(str2).lastModified();
        return length > length2 ? 1 : length < length2 ? -1 : 0;
    }

    @NonNull2
    public static File ensureDirPath(@NonNull2 File file, @NonNull2 String... strArr) {
        return ensureDirectory(joinPath(file, strArr));
    }

    @NonNull2
    public static File createFreshFile(@NonNull2 String str) {
        String parent;
        File file = new File(str);
        if (!file.exists()) {
            parent = file.getParent();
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

    @NonNull2
    public static String externalStoragePath() {
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        try {
            absolutePath = new File(absolutePath).getCanonicalPath();
        } catch (IOException e) {
            TreeLogger.warn(e, StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[0]);
        }
        return absolutePath;
    }

    @NonNull2
    public static String cacheDirPath(@NonNull2 Context context) {
        String absolutePath;
        File externalCacheDir = context.getExternalCacheDir();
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

    @NonNull2
    public static String formatModifiedTime(@NonNull2 File file, @NonNull2 String str) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(file.lastModified());
        return new SimpleDateFormat(str, Locale.PRC).format(instance.getTime());
    }

    public static void closeAll(Closeable... closeableArr) {
        for (Closeable closeable : closeableArr) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception unused) {
                }
            }
        }
    }

    public static void deleteAll(File... fileArr) {
        for (File file : fileArr) {
            if (file != null) {
                try {
                    file.delete();
                } catch (Exception unused) {
                }
            }
        }
    }

    public static boolean deleteFileOrDir(@NonNull2 File file) {
        return deleteRecursive(file, false);
    }

    public static boolean copyRecursive(@NonNull2 File file, @NonNull2 File file2) {
        try {
            if (file.isFile()) {
                try (InputStream input = new BufferedInputStream(new FileInputStream(file));
                     BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file2))) {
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
            if (file.isDirectory()) {
                file2.mkdirs();
                File[] listFiles = file.listFiles();
                if (listFiles == null) {
                    return false;
                }
                boolean copied = true;
                for (File child : listFiles) {
                    copied &= copyRecursive(child.getAbsoluteFile(), new File(file2.getAbsoluteFile(), child.getName()));
                }
                return copied;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Without z only the children are removed and the result of the last child is returned.
    public static boolean deleteRecursive(@NonNull2 File file, boolean z) {
        boolean deleted;
        if (!file.isFile()) {
            File[] listFiles = file.listFiles();
            deleted = false;
            if (listFiles == null) {
                return false;
            }
            if (listFiles.length == 0) {
                if (z && forceDelete(file)) {
                    deleted = true;
                }
            } else {
                boolean lastDeleted = false;
                for (File child : listFiles) {
                    deleteRecursive(child, z);
                    lastDeleted = !child.exists() || forceDelete(child);
                }
                deleted = lastDeleted;
            }
            if (!z) {
                return deleted;
            }
        }
        return forceDelete(file);
    }

    public static boolean deletePath(@NonNull2 String str, boolean z) {
        File file = new File(str);
        if (file.exists()) {
            return deleteRecursive(file, z);
        }
        return false;
    }

    public static boolean writeBytes(@NonNull2 String str, @NonNull2 byte[] bytes) {
        File file = new File(str);
        FileOutputStream stream = null;
        try {
            if (!file.exists()) {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            }
            stream = new FileOutputStream(str);
            stream.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeAll(stream);
        }
    }

    @NonNull2
    public static File[] listDirectoriesExcluding(@NonNull2 String str, @Nullable2 String[] strArr) {
        ArrayList<File> arrayList = new ArrayList<>();
        File file = new File(str);
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles(child -> child != null && child.isDirectory());
            if (listFiles == null) {
                return new File[0];
            }
            if (strArr == null) {
                strArr = new String[0];
            }
            for (File dir : listFiles) {
                String name = dir.getAbsoluteFile().getName();
                boolean excluded = false;
                for (String exclusion : strArr) {
                    if (exclusion.equals(name)) {
                        excluded = true;
                        break;
                    }
                }
                if (!excluded) {
                    arrayList.add(dir);
                }
            }
            return arrayList.toArray(new File[0]);
        }
        return new File[0];
    }

    @NonNull2
    public static File resolveFile(@NonNull2 File file, @NonNull2 String... strArr) {
        return new File(joinPath(file, strArr));
    }

    @NonNull2
    public static File ensureDirectory(@NonNull2 String str) {
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    // Renames the file to a unique name before deleting it.
    public static boolean forceDelete(File file) {
        File file2 = new File(file.getAbsolutePath() + System.currentTimeMillis());
        file.renameTo(file2);
        return file2.delete();
    }

    public static boolean renameFile(@NonNull2 File file, @NonNull2 File file2) {
        return renameTo(file, file2);
    }

    public static boolean copyPath(@NonNull2 String str, @NonNull2 String str2) {
        File file = new File(str);
        return file.exists() && copyRecursive(file, new File(str2));
    }

    @NonNull2
    public static String joinPath(@NonNull2 File file, @NonNull2 String... strArr) {
        StringBuilder stringBuilder = new StringBuilder(file.getAbsolutePath());
        for (String str : strArr) {
            if (!str.isEmpty()) {
                stringBuilder.append(File.separator).append(str);
            }
        }
        return stringBuilder.toString();
    }

    @NonNull2
    public static String formatModifiedTimeOf(@NonNull2 String str, @NonNull2 String str2) {
        return formatModifiedTime(new File(str), str2);
    }

    public static boolean renameTo(@NonNull2 File file, @NonNull2 File file2) {
        return file.renameTo(file2);
    }

    public static boolean deleteFile(@NonNull2 String str) {
        return deletePath(str, false);
    }

    // A null extension list accepts every entry.
    @Nullable2
    public static File[] listFilesWithExtensions(@NonNull2 String str, @Nullable2 String[] strArr) {
        return new File(str).listFiles((dir, name) -> {
            if (strArr == null) {
                return true;
            }
            String extension = getExtension(name);
            for (String wanted : strArr) {
                if (wanted.equals(extension)) {
                    return true;
                }
            }
            return false;
        });
    }

    public static synchronized void deleteDirectory(@NonNull2 String str) {
        File file = new File(str);
        if (file.exists()) {
            File[] listFiles;
            if (file.isDirectory() && (listFiles = file.listFiles()) != null) {
                for (File path : listFiles) {
                    deleteDirectory(path.getPath());
                }
            }
            file.delete();
        }
    }

    @Nullable2
    public static File[] listFilesWithExtension(@NonNull2 String str, @Nullable2 String str2) {
        return str2 == null ? listFilesWithExtensions(str, null) : listFilesWithExtensions(str, new String[]{str2});
    }

    public static boolean pathExists(@NonNull2 String str) {
        return new File(str).exists();
    }

    public static boolean renamePath(@NonNull2 String str, @NonNull2 String str2) {
        return renameFile(new File(str), new File(str2));
    }

    @NonNull2
    public static String modifiedDateString(@NonNull2 String str) {
        return formatModifiedTime(new File(str), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean writeText(@NonNull2 String str, @NonNull2 String str2) {
        return writeBytes(str, str2.getBytes(StandardCharsets.UTF_8));
    }

    @Nullable2
    public final File[] listFilesRecursive(@NonNull2 String str) {
        return listFilesRecursiveFiltered(str, null);
    }

    @Nullable2
    public final File[] listFilesRecursiveFiltered(@NonNull2 String str, @Nullable2 String[] strArr) {
        if (new File(str).isDirectory()) {
            ArrayList<File> arrayList = new ArrayList<>();
            for (File file : listFilesWithExtensions(str, strArr)) {
                arrayList.add(file);
            }
            for (File file : listDirectories(str)) {
                File[] listFilesWithExtensions = listFilesRecursiveFiltered(file.getAbsolutePath(), strArr);
                if ((listFilesWithExtensions != null) && (listFilesWithExtensions.length > 0)) {
                    arrayList.addAll(Arrays.asList(listFilesWithExtensions));
                }
            }
            return arrayList.toArray(new File[0]);
        }
        return new File[0];
    }

    @NonNull2
    public static String getExtension(@NonNull2 String str) {
        int lastIndexOf = str.lastIndexOf('.');
        if (lastIndexOf >= 0) {
            return str.substring(lastIndexOf + 1);
        }
        return "";
    }

    public static long fileLength(@NonNull2 String str) {
        File file = new File(str);
        if (file.isFile() && file.exists()) {
            return file.length();
        }
        return 0L;
    }

    @NonNull2
    public static String fileBaseName(@NonNull2 String str) {
        String name;
        try {
            name = new File(str).getName();
            int lastIndexOf = name.lastIndexOf('.');
            if (lastIndexOf != -1) {
                name = name.substring(0, lastIndexOf);
            }
        } catch (Exception e) {
            name = null;
        }
        return name;
    }

    // Without a path separator a timestamped name with the same extension is made up.
    @NonNull2
    public static String fileNameFromPath(@Nullable2 String str) {
        if (str == null) {
            return "";
        }
        int lastIndexOf = str.lastIndexOf('/');
        if (lastIndexOf >= 0) {
            return str.substring(lastIndexOf + 1);
        }
        return System.currentTimeMillis() + "." + getExtension(str);
    }

    @NonNull2
    public static File[] listDirectories(@NonNull2 String str) {
        return listDirectoriesExcluding(str, null);
    }

    @Nullable2
    public static byte[] readBytes(@NonNull2 String str) {
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(str);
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

    @NonNull2
    public static String readText(@NonNull2 String str) {
        String charsetName = StringDecoder.decode(new byte[]{}, new byte[]{});
        byte[] bytes = readBytes(str);
        if (bytes != null) {
            return new String(bytes, Charset.forName(charsetName)).trim();
        }
        return "";
    }
}
