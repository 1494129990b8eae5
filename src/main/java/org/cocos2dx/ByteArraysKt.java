package org.cocos2dx;

import kotlin.jvm.functions.Function1;

public final class ByteArraysKt {
    @InlineOnly
    @SinceVersion(version = "1.3")
    @ExperimentalApi
    public static final byte[] buildUByteArray(int i, Function1<? super Integer, Byte> callback) {
        Preconditions2.checkNotNull(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        byte[] bs = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            bs[i2] = callback.invoke(i2).byteValue();
        }
        return bs;
    }

    @InlineOnly
    @SinceVersion(version = "1.3")
    @ExperimentalApi
    public static final byte[] asUByteArray(byte... bArr) {
        Preconditions2.checkNotNull(bArr, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return bArr;
    }
}
