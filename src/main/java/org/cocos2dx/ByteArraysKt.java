/*
 * Builds and wraps byte arrays for unsigned-byte use: one fills a new array by calling a per-index
 * function, and the other hands its argument back after a null check.
 */
package org.cocos2dx;

import kotlin.jvm.functions.Function1;
import kotlin.SinceKotlin;

public final class ByteArraysKt {
    @InlineOnly
    @SinceKotlin(version = "1.3")
    @ExperimentalApi
    public static final byte[] buildUByteArray(int size, Function1<? super Integer, Byte> init) {
        NullChecks.checkNotNull(init, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A negative size makes this allocation throw NegativeArraySizeException, while zero gives
        // an empty array and init is never called.
        byte[] array = new byte[size];
        for (int index = 0; index < size; index++) {
            array[index] = init.invoke(index).byteValue();
        }
        return array;
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    @ExperimentalApi
    public static final byte[] asUByteArray(byte... array) {
        NullChecks.checkNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns the very array it was given, so a write through either reference is seen by
        // both.
        return array;
    }
}
