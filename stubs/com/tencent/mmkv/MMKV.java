// Stand-in for com.tencent.mmkv.MMKV (served only as an AAR whose native library cannot load on the JVM):
// only the members the project calls. Each instance keeps its data in a file, and its meta data in a
// second one, under <files dir>/mmkv, and hands out real file descriptors of those files.
package com.tencent.mmkv;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class MMKV {
    private final String mmapID;
    private final String cryptKey;
    private final ParcelFileDescriptor data;
    private final ParcelFileDescriptor meta;

    private MMKV(String mmapID, String cryptKey, ParcelFileDescriptor data, ParcelFileDescriptor meta) {
        this.mmapID = mmapID;
        this.cryptKey = cryptKey;
        this.data = data;
        this.meta = meta;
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
            File dataFile = new File(dir, mmapID);
            try (RandomAccessFile file = new RandomAccessFile(dataFile, "rw")) {
                if (file.length() < size) {
                    file.setLength(size);
                }
            }
            return new MMKV(mmapID, cryptKey, open(dataFile), open(new File(dir, mmapID + ".crc")));
        } catch (IOException e) {
            throw new IllegalStateException("cannot open " + mmapID, e);
        }
    }

    private static ParcelFileDescriptor open(File file) throws IOException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
    }

    public String mmapID() {
        return mmapID;
    }

    public String cryptKey() {
        return cryptKey;
    }

    public int ashmemFD() {
        return data.getFd();
    }

    public int ashmemMetaFD() {
        return meta.getFd();
    }
}
