package org.cocos2dx;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtils2 {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    @NonNull2
    public static File ensureDirectory(@NonNull2 String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static boolean moveFile(@NonNull2 File source, @NonNull2 File target) {
        return renameFile(source, target);
    }

    public static boolean moveFileByPath(@NonNull2 String sourcePath, @NonNull2 String targetPath) {
        return moveFile(new File(sourcePath), new File(targetPath));
    }

    public static String readText(File file) {
        if (!file.exists()) {
            return null;
        }
        FileInputStream fisO5 = null;
        try {
            fisO5 = new FileInputStream(file);
            ByteArrayOutputStream dataString = new ByteArrayOutputStream();
            byte[] bytesBuf = new byte[1024];
            while (true) {
                int readLength = fisO5.read(bytesBuf);
                if (readLength <= 0) {
                    return dataString.toString();
                }
                dataString.write(bytesBuf, 0, readLength);
            }
        } catch (Exception ignored) {
            return null;
        } finally {
            closeQuietly(fisO5);
        }
    }

    public static boolean renameFile(@NonNull2 File source, @NonNull2 File target) {
        return source.renameTo(target);
    }

    public static boolean writeBytes(File file, byte[] bytes) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes);
            return true;
        } catch (Exception ignored) {
            return false;
        } finally {
            closeQuietly(fos);
        }
    }
}
