/*
 * Lets an open MMKV store cross to another process as a Parcelable. The public constructor copies
 * the store's id and crypt key, and opens fresh descriptors on its two ashmem files through
 * /proc/self/fd. writeToParcel sends the id, data descriptor, meta descriptor and key in that
 * order, and CREATOR reads them back in the same order. The handle's descriptors are its own;
 * MMKV's descriptors stay open and belong to MMKV.
 */
package org.cocos2dx;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileNotFoundException;

// Carries an opened MMKV instance (its id, file descriptors and key) to another process.
public final class MmkvHandle implements Parcelable {
    public final String mmapID;
    public final ParcelFileDescriptor ashmemFD;
    public final ParcelFileDescriptor ashmemMetaFD;
    public final String cryptKey;

    public MmkvHandle(MMKV mmkv) {
        this(mmkv.mmapID(), reopen(mmkv.ashmemFD()), reopen(mmkv.ashmemMetaFD()), mmkv.cryptKey());
    }

    private MmkvHandle(String mmapID, ParcelFileDescriptor ashmemFD, ParcelFileDescriptor ashmemMetaFD, String cryptKey) {
        this.mmapID = mmapID;
        this.ashmemFD = ashmemFD;
        this.ashmemMetaFD = ashmemMetaFD;
        this.cryptKey = cryptKey;
    }

    // A descriptor of the handle's own on the file that MMKV keeps open under this number;
    // MMKV's own descriptor stays MMKV's.
    private static ParcelFileDescriptor reopen(int fd) {
        try {
            return ParcelFileDescriptor.open(new File("/proc/self/fd/" + fd), ParcelFileDescriptor.MODE_READ_WRITE);
        } catch (FileNotFoundException e) {
            // A number with no open descriptor has no /proc entry, so the open fails and the
            // handle is never built.
            throw new IllegalStateException("descriptor " + fd + " is not open", e);
        }
    }

    @Override
    public int describeContents() {
        return CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mmapID);
        dest.writeFileDescriptor(ashmemFD.getFileDescriptor());
        dest.writeFileDescriptor(ashmemMetaFD.getFileDescriptor());
        dest.writeString(cryptKey);
    }

    public static final Creator<MmkvHandle> CREATOR = new Creator<MmkvHandle>() {
        @Override
        public MmkvHandle createFromParcel(Parcel source) {
            // The read order must mirror writeToParcel; swapping the two descriptor reads would
            // swap the data and meta files.
            return new MmkvHandle(source.readString(), source.readFileDescriptor(), source.readFileDescriptor(), source.readString());
        }

        @Override
        public MmkvHandle[] newArray(int size) {
            return new MmkvHandle[size];
        }
    };
}
