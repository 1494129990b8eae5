package org.cocos2dx;

import java.util.Collection;
import kotlin.WasExperimental;
import kotlin.jvm.JvmName;

public class UnsignedArraysKt {
    /**
     * Returns the sum of all elements in the collection.
     */
    @JvmName(name = "sumOfUByte")
    @SinceVersion(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final int sumOfUByte(@NonNull2 Iterable<UByte> iterable) {
        NullChecks.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int sum = 0;
        for (UByte element : iterable) {
            sum = UInt.constructorImpl(sum + UInt.constructorImpl(element.unboxImpl() & 0xFF));
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the collection.
     */
    @JvmName(name = "sumOfUInt")
    @SinceVersion(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final int sumOfUInt(@NonNull2 Iterable<UInt> iterable) {
        NullChecks.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int sum = 0;
        for (UInt element : iterable) {
            sum = UInt.constructorImpl(sum + element.unboxImpl());
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the collection.
     */
    @JvmName(name = "sumOfULong")
    @SinceVersion(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final long sumOfULong(@NonNull2 Iterable<ULong> iterable) {
        NullChecks.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long sum = 0L;
        for (ULong element : iterable) {
            sum = ULong.constructorImpl(sum + element.unboxImpl());
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the collection.
     */
    @JvmName(name = "sumOfUShort")
    @SinceVersion(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final int sumOfUShort(@NonNull2 Iterable<UShort> iterable) {
        NullChecks.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int sum = 0;
        for (UShort element : iterable) {
            sum = UInt.constructorImpl(sum + UInt.constructorImpl(element.unboxImpl() & 0xFFFF));
        }
        return sum;
    }

    /**
     * Returns a new array containing all elements of this collection.
     */
    @NonNull2
    @SinceVersion(version = "1.3")
    @ExperimentalApi
    public static final byte[] toUByteArray(@NonNull2 Collection<UByte> collection) {
        NullChecks.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        byte[] result = new byte[collection.size()];
        int index = 0;
        for (UByte element : collection) {
            result[index++] = element.unboxImpl();
        }
        return result;
    }

    /**
     * Returns a new array containing all elements of this collection.
     */
    @NonNull2
    @SinceVersion(version = "1.3")
    @ExperimentalApi
    public static final int[] toUIntArray(@NonNull2 Collection<UInt> collection) {
        NullChecks.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int[] result = new int[collection.size()];
        int index = 0;
        for (UInt element : collection) {
            result[index++] = element.unboxImpl();
        }
        return result;
    }

    /**
     * Returns a new array containing all elements of this collection.
     */
    @NonNull2
    @SinceVersion(version = "1.3")
    @ExperimentalApi
    public static final long[] toULongArray(@NonNull2 Collection<ULong> collection) {
        NullChecks.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long[] result = new long[collection.size()];
        int index = 0;
        for (ULong element : collection) {
            result[index++] = element.unboxImpl();
        }
        return result;
    }

    /**
     * Returns a new array containing all elements of this collection.
     */
    @NonNull2
    @SinceVersion(version = "1.3")
    @ExperimentalApi
    public static final short[] toUShortArray(@NonNull2 Collection<UShort> collection) {
        NullChecks.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        short[] result = new short[collection.size()];
        int index = 0;
        for (UShort element : collection) {
            result[index++] = element.unboxImpl();
        }
        return result;
    }
}
