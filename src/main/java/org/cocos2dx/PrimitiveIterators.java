/*
 * Static factories that return an iterator for each primitive array type. Each one checks the
 * array for null first. Boolean, byte, char, double, float and int arrays go to the Kotlin
 * runtime's ArrayIteratorsKt.iterator, while long and short arrays are wrapped in
 * LongArrayIterator and ShortArrayIterator from this package. The returned iterators expose typed
 * next methods such as nextInt, so elements are not boxed on that path.
 */
package org.cocos2dx;

import kotlin.collections.BooleanIterator;
import kotlin.collections.ByteIterator;
import kotlin.collections.CharIterator;
import kotlin.collections.DoubleIterator;
import kotlin.collections.FloatIterator;
import kotlin.collections.IntIterator;
import kotlin.collections.LongIterator;
import kotlin.jvm.internal.ArrayIteratorsKt;

import androidx.annotation.NonNull;

public final class PrimitiveIterators {

    @NonNull
    public static final BooleanIterator booleanIterator(@NonNull boolean[] array) {
        NullChecks.checkParameterIsNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ArrayIteratorsKt.iterator(array);
    }

    @NonNull
    public static final ByteIterator byteIterator(@NonNull byte[] array) {
        NullChecks.checkParameterIsNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ArrayIteratorsKt.iterator(array);
    }

    @NonNull
    public static final CharIterator charIterator(@NonNull char[] array) {
        NullChecks.checkParameterIsNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ArrayIteratorsKt.iterator(array);
    }

    @NonNull
    public static final DoubleIterator doubleIterator(@NonNull double[] array) {
        NullChecks.checkParameterIsNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ArrayIteratorsKt.iterator(array);
    }

    @NonNull
    public static final FloatIterator floatIterator(@NonNull float[] array) {
        NullChecks.checkParameterIsNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ArrayIteratorsKt.iterator(array);
    }

    @NonNull
    public static final IntIterator intIterator(@NonNull int[] array) {
        NullChecks.checkParameterIsNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ArrayIteratorsKt.iterator(array);
    }

    @NonNull
    public static final LongIterator longIterator(@NonNull long[] array) {
        NullChecks.checkParameterIsNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The local class moves its cursor back after an out-of-range call and then throws
        // NoSuchElementException.
        return new LongArrayIterator(array);
    }

    @NonNull
    public static final ShortIterator shortIterator(@NonNull short[] array) {
        NullChecks.checkParameterIsNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ShortIterator has no import and is used unqualified, so it resolves to a type in
        // org.cocos2dx, not to kotlin.collections.ShortIterator.
        return new ShortArrayIterator(array);
    }
}
