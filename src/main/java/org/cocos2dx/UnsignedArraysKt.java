package org.cocos2dx;

import java.util.Collection;

public class UnsignedArraysKt {
    /**
     * Returns the sum of all elements in the collection.
     */
    @Ya(name = "sumOfUByte")
    @oF(version = "1.5")
    @pN(markerClass = {ExperimentalApi.class})
    public static final int sumOfUByte(@NonNull2 Iterable<AK> iterable) {
        Preconditions2.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int sum = 0;
        for (AK element : iterable) {
            sum = NK.ck(sum + NK.ck(element.ei() & 0xFF));
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the collection.
     */
    @Ya(name = "sumOfUInt")
    @oF(version = "1.5")
    @pN(markerClass = {ExperimentalApi.class})
    public static final int sumOfUInt(@NonNull2 Iterable<NK> iterable) {
        Preconditions2.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int sum = 0;
        for (NK element : iterable) {
            sum = NK.ck(sum + element.ek());
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the collection.
     */
    @Ya(name = "sumOfULong")
    @oF(version = "1.5")
    @pN(markerClass = {ExperimentalApi.class})
    public static final long sumOfULong(@NonNull2 Iterable<UK> iterable) {
        Preconditions2.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long sum = 0L;
        for (UK element : iterable) {
            sum = UK.ck(sum + element.ek());
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the collection.
     */
    @Ya(name = "sumOfUShort")
    @oF(version = "1.5")
    @pN(markerClass = {ExperimentalApi.class})
    public static final int sumOfUShort(@NonNull2 Iterable<kL> iterable) {
        Preconditions2.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int sum = 0;
        for (kL element : iterable) {
            sum = NK.ck(sum + NK.ck(element.ei() & 0xFFFF));
        }
        return sum;
    }

    /**
     * Returns a new array containing all elements of this collection.
     */
    @NonNull2
    @oF(version = "1.3")
    @ExperimentalApi
    public static final byte[] cd(@NonNull2 Collection<AK> collection) {
        Preconditions2.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        byte[] result = UByteArrayUtil.allocate(collection.size());
        int index = 0;
        for (AK element : collection) {
            UByteArrayUtil.set(result, index++, element.ei());
        }
        return result;
    }

    /**
     * Returns a new array containing all elements of this collection.
     */
    @NonNull2
    @oF(version = "1.3")
    @ExperimentalApi
    public static final int[] ce(@NonNull2 Collection<NK> collection) {
        Preconditions2.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int[] result = UIntArrayUtil.allocate(collection.size());
        int index = 0;
        for (NK element : collection) {
            UIntArrayUtil.set(result, index++, element.ek());
        }
        return result;
    }

    /**
     * Returns a new array containing all elements of this collection.
     */
    @NonNull2
    @oF(version = "1.3")
    @ExperimentalApi
    public static final long[] cf(@NonNull2 Collection<UK> collection) {
        Preconditions2.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long[] result = ULongArrayUtil.allocate(collection.size());
        int index = 0;
        for (UK element : collection) {
            ULongArrayUtil.set(result, index++, element.ek());
        }
        return result;
    }

    /**
     * Returns a new array containing all elements of this collection.
     */
    @NonNull2
    @oF(version = "1.3")
    @ExperimentalApi
    public static final short[] cg(@NonNull2 Collection<kL> collection) {
        Preconditions2.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        short[] result = UShortArrayUtil.allocate(collection.size());
        int index = 0;
        for (kL element : collection) {
            UShortArrayUtil.set(result, index++, element.ei());
        }
        return result;
    }
}
