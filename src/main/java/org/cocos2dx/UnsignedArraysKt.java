/*
 * Static helpers that sum or copy collections of unsigned wrapper values, working on the raw
 * signed bits that each wrapper unboxes to. The byte and short sums mask each value up to its
 * unsigned range before adding. Every sum lets int or long addition wrap, so the results are
 * unsigned values held in signed Java types. The array copies store the raw bits unchanged, so an
 * unsigned value above the signed maximum comes out negative when the array is read as signed.
 */
package org.cocos2dx;

import java.util.Collection;
import kotlin.WasExperimental;
import kotlin.jvm.JvmName;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

public class UnsignedArraysKt {
    /**
     * Returns the sum of all elements in the collection.
     */
    @JvmName(name = "sumOfUByte")
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final int sumOfUByte(@NotNull Iterable<UByte> iterable) {
        NullChecks.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int sum = 0;
        for (UByte element : iterable) {
            // Masking with 0xFF turns the stored byte into 0..255 before adding; a UByte of 255 is
            // stored as byte -1, so without the mask [255, 1] would sum to 0 instead of 256.
            sum = UInt.constructorImpl(sum + UInt.constructorImpl(element.unboxImpl() & 0xFF));
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the collection.
     */
    @JvmName(name = "sumOfUInt")
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final int sumOfUInt(@NotNull Iterable<UInt> iterable) {
        NullChecks.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int sum = 0;
        for (UInt element : iterable) {
            // Plain int addition wraps modulo 2^32, which matches unsigned overflow: 0xFFFFFFFF,
            // stored as -1, plus 1 gives 0, and a true sum of 2^31 comes back as the bits of
            // Integer.MIN_VALUE, so the result must be read as unsigned.
            sum = UInt.constructorImpl(sum + element.unboxImpl());
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the collection.
     */
    @JvmName(name = "sumOfULong")
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final long sumOfULong(@NotNull Iterable<ULong> iterable) {
        NullChecks.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long sum = 0L;
        for (ULong element : iterable) {
            // Wraps like the int sums but modulo 2^64; a total above Long.MAX_VALUE is returned as
            // a negative long whose bits hold the correct unsigned total.
            sum = ULong.constructorImpl(sum + element.unboxImpl());
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the collection.
     */
    @JvmName(name = "sumOfUShort")
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static final int sumOfUShort(@NotNull Iterable<UShort> iterable) {
        NullChecks.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int sum = 0;
        for (UShort element : iterable) {
            // The 0xFFFF mask widens the short to 0..65535; a UShort of 65535 is stored as -1, so
            // [65535, 1] sums to 65536 rather than 0.
            sum = UInt.constructorImpl(sum + UInt.constructorImpl(element.unboxImpl() & 0xFFFF));
        }
        return sum;
    }

    /**
     * Returns a new array containing all elements of this collection.
     */
    @NotNull
    @SinceKotlin(version = "1.3")
    @ExperimentalApi
    public static final byte[] toUByteArray(@NotNull Collection<UByte> collection) {
        NullChecks.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The array length is taken from size() before iterating, so the copy depends on the
        // collection keeping that size during the loop; an empty collection gives an empty array.
        byte[] result = new byte[collection.size()];
        int index = 0;
        for (UByte element : collection) {
            // Copies the raw byte, so an unsigned 255 ends up as -1 in the returned array.
            result[index++] = element.unboxImpl();
        }
        return result;
    }

    /**
     * Returns a new array containing all elements of this collection.
     */
    @NotNull
    @SinceKotlin(version = "1.3")
    @ExperimentalApi
    public static final int[] toUIntArray(@NotNull Collection<UInt> collection) {
        NullChecks.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int[] result = new int[collection.size()];
        int index = 0;
        for (UInt element : collection) {
            // Bits are copied unchanged; values at or above 2^31 appear negative in the int array.
            result[index++] = element.unboxImpl();
        }
        return result;
    }

    /**
     * Returns a new array containing all elements of this collection.
     */
    @NotNull
    @SinceKotlin(version = "1.3")
    @ExperimentalApi
    public static final long[] toULongArray(@NotNull Collection<ULong> collection) {
        NullChecks.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long[] result = new long[collection.size()];
        int index = 0;
        for (ULong element : collection) {
            // Bits are copied unchanged; values at or above 2^63 appear negative in the long
            // array.
            result[index++] = element.unboxImpl();
        }
        return result;
    }

    /**
     * Returns a new array containing all elements of this collection.
     */
    @NotNull
    @SinceKotlin(version = "1.3")
    @ExperimentalApi
    public static final short[] toUShortArray(@NotNull Collection<UShort> collection) {
        NullChecks.checkNotNull(collection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        short[] result = new short[collection.size()];
        int index = 0;
        for (UShort element : collection) {
            // Raw short copy, so an unsigned 65535 is stored as -1.
            result[index++] = element.unboxImpl();
        }
        return result;
    }
}
