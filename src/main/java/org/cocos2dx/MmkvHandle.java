package org.cocos2dx;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

// Carries an opened MMKV instance (its id, file descriptors and key) to another process.
public final class MmkvHandle implements Parcelable {
    public final String mmapID;
    public final int ashmemFD;
    public final int ashmemMetaFD;
    public final String cryptKey;

    public MmkvHandle(MMKV mmkv) {
        this.mmapID = mmkv.mmapID();
        this.ashmemFD = mmkv.ashmemFD();
        this.ashmemMetaFD = mmkv.ashmemMetaFD();
        this.cryptKey = mmkv.cryptKey();
    }

    @Override
    public int describeContents() {
        return CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mmapID);
        dest.writeInt(ashmemFD);
        dest.writeInt(ashmemMetaFD);
        dest.writeString(cryptKey);
    }
}
