// Stand-in for com.tencent.mmkv.MMKV (served only as an AAR whose native library cannot load on the JVM):
// only the members the project calls. Each instance keeps its data in a file, and its meta data in a
// second one, under <files dir>/mmkv, keeps both open and hands out their real file descriptor numbers
// (looked up in /proc/self/fd).
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;

public class MMKV {
    private final String mmapID;
    private final String cryptKey;
    private final RandomAccessFile data;
    private final RandomAccessFile meta;
    private final int dataFD;
    private final int metaFD;

    private MMKV(String mmapID, String cryptKey, File dataFile, File metaFile) throws IOException {
        this.mmapID = mmapID;
        this.cryptKey = cryptKey;
        this.data = new RandomAccessFile(dataFile, "rw");
        this.meta = new RandomAccessFile(metaFile, "rw");
        this.dataFD = fdOf(dataFile);
        this.metaFD = fdOf(metaFile);
    }

    public static MMKV mmkvWithAshmemID(Context context, String mmapID, int size, int mode, String cryptKey) {
        if (context == null || mmapID == null || size < 0) {
            throw new IllegalArgumentException("context, mmapID and a size >= 0 are needed");
        }
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        try {
            MMKV mmkv = new MMKV(mmapID, cryptKey, new File(dir, mmapID), new File(dir, mmapID + ".crc"));
            if (mmkv.data.length() < size) {
                mmkv.data.setLength(size);
            }
            return mmkv;
        } catch (IOException e) {
            throw new IllegalStateException("cannot open " + mmapID, e);
        }
    }

    // The number of the newest descriptor this process holds open on the file.
    private static int fdOf(File file) throws IOException {
        Path target = file.getCanonicalFile().toPath();
        int found = -1;
        File[] fds = new File("/proc/self/fd").listFiles();
        for (File fd : fds == null ? new File[0] : fds) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).equals(target)) {
                    found = Math.max(found, Integer.parseInt(fd.getName()));
                }
            } catch (IOException | NumberFormatException ignored) {
                // closed meanwhile, or not a descriptor
            }
        }
        if (found < 0) {
            throw new IOException("no descriptor for " + file);
        }
        return found;
    }

    public String mmapID() {
        return mmapID;
    }

    public String cryptKey() {
        return cryptKey;
    }

    public int ashmemFD() {
        return dataFD;
    }

    public int ashmemMetaFD() {
        return metaFD;
    }
}
