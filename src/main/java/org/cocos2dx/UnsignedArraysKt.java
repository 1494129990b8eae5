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
        Preconditions2.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
        Preconditions2.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
    public static final long sumOfULong(@NonNull2 Iterable<ULongUtil> iterable) {
        Preconditions2.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long sum = 0L;
        for (ULongUtil element : iterable) {
            sum = ULongUtil.wrap(sum + element.unbox());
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
        Preconditions2.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
    public static final byte[] cd(@NonNull2 Collection<UByte> collection) {
        Preconditions2.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
    public static final int[] ce(@NonNull2 Collection<UInt> collection) {
        Preconditions2.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
    public static final long[] cf(@NonNull2 Collection<ULongUtil> collection) {
        Preconditions2.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long[] result = new long[collection.size()];
        int index = 0;
        for (ULongUtil element : collection) {
            result[index++] = element.unbox();
        }
        return result;
    }

    /**
     * Returns a new array containing all elements of this collection.
     */
    @NonNull2
    @SinceVersion(version = "1.3")
    @ExperimentalApi
    public static final short[] cg(@NonNull2 Collection<UShort> collection) {
        Preconditions2.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        short[] result = new short[collection.size()];
        int index = 0;
        for (UShort element : collection) {
            result[index++] = element.unboxImpl();
        }
        return result;
    }
}
