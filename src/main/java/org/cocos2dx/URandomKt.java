/*
 * Draws unsigned random values from a kotlin.random.Random and carries unsigned ints and longs in
 * plain Java int and long. Bounded draws go through nextUIntFromUntil or nextULongFromUntil. Each
 * first rejects an empty range with its check method, then maps the unsigned bounds onto a signed
 * draw. The InRange methods turn a closed range into a half-open one by shifting one end, and draw
 * unbounded only when the range covers every value. The byte methods allocate or fill byte arrays
 * and return them.
 */
package org.cocos2dx;

import kotlin.WasExperimental;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@SourceDebugExtension("SMAP\nURandom.kt\nKotlin\n*S Kotlin\n*F\n+ 1 URandom.kt\nkotlin/random/URandomKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,155:1\n1#2:156\n*E\n")
public final class URandomKt {

    @NotNull
    @SinceKotlin(version = "1.3")
    @ExperimentalApi
    public static final byte[] nextUBytes(@NotNull Random random, int size) {
        NullChecks.requireArgumentNotNull(random, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Random.nextBytes(size) allocates the array, which is returned directly.
        return random.nextBytes(size);
    }


    @NotNull
    @SinceKotlin(version = "1.3")
    @ExperimentalApi
    public static final byte[] fillUBytes(@NotNull Random random, @NotNull byte[] array) {
        NullChecks.requireArgumentNotNull(random, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.requireArgumentNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Fills the caller's array in place and returns that same array.
        random.nextBytes(array);
        return array;
    }

    @NotNull
    @SinceKotlin(version = "1.3")
    @ExperimentalApi
    public static final byte[] fillUBytesRange(@NotNull Random random, @NotNull byte[] array, int fromIndex, int toIndex) {
        NullChecks.requireArgumentNotNull(random, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.requireArgumentNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only indices from fromIndex up to, but not including, toIndex are overwritten.
        // Random.nextBytes throws IllegalArgumentException when the indices are out of order or
        // outside the array.
        random.nextBytes(array, fromIndex, toIndex);
        return array;
    }

    // Bit 2 of the mask selects the default fromIndex, bit 4 the default toIndex.
    public static byte[] fillUBytesRangeDefault(Random random, byte[] array, int fromIndex, int toIndex, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fromIndex = 0;
        }
        if ((mask & 4) != 0) {
            toIndex = array.length;
        }
        // For example, mask 6 fills the whole array whatever indices were passed, since fromIndex
        // becomes 0 and toIndex becomes array.length.
        return fillUBytesRange(random, array, fromIndex, toIndex);
    }

    @WasExperimental(markerClass = {ExperimentalApi.class})
    @SinceKotlin(version = "1.5")
    public static final int nextUInt(@NotNull Random random) {
        NullChecks.requireArgumentNotNull(random, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A full 32-bit signed draw covers each unsigned value once, so no range mapping is
        // needed.
        return UInt.constructorImpl(random.nextInt());
    }

    @WasExperimental(markerClass = {ExperimentalApi.class})
    @SinceKotlin(version = "1.5")
    public static final int nextUIntInRange(@NotNull Random random, @NotNull UIntRange range) {
        int nextUInt;
        NullChecks.requireArgumentNotNull(random, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.requireArgumentNotNull(range, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty range throws IllegalArgumentException, with the range's string form at the end
        // of the message.
        if (range.isEmpty()) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + range);
        }
        // When last is below 0xFFFFFFFF unsigned, last + 1 cannot wrap, so [first, last] becomes
        // [first, last + 1); for example 5..9 draws from 5 until 10.
        if (Integer.compareUnsigned(range.getLast(), -1) < 0) {
            nextUInt = nextUIntFromUntil(random, range.getFirst(), UInt.constructorImpl(range.getLast() + 1));
        } else if (Integer.compareUnsigned(range.getFirst(), 0) > 0) {
            nextUInt = UInt.constructorImpl(nextUIntFromUntil(random, UInt.constructorImpl(range.getFirst() - 1), range.getLast()) + 1);
        } else {
            // With first 0 and last at the maximum, the range holds every value, so an unbounded
            // draw is used.
            nextUInt = nextUInt(random);
        }
        return nextUInt;
    }

    @WasExperimental(markerClass = {ExperimentalApi.class})
    @SinceKotlin(version = "1.5")
    public static final int nextUIntFromUntil(@NotNull Random random, int from, int until) {
        NullChecks.requireArgumentNotNull(random, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Throws before drawing unless until is above from in unsigned order. Worked mapping: from
        // 0 and until 0x80000000 become Integer.MIN_VALUE and 0, and the signed draw in
        // [MIN_VALUE, 0) flips back to 0 to 0x7FFFFFFF.
        URandomKt.checkUIntRangeNotEmpty(from, until);
        // Flipping the sign bit maps unsigned order onto signed order and back.
        return UInt.constructorImpl(random.nextInt(from ^ Integer.MIN_VALUE, until ^ Integer.MIN_VALUE) ^ Integer.MIN_VALUE);
    }

    @WasExperimental(markerClass = {ExperimentalApi.class})
    @SinceKotlin(version = "1.5")
    public static final int nextUIntUntil(@NotNull Random random, int until) {
        NullChecks.requireArgumentNotNull(random, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With a lower bound of 0, until 0 is rejected as an empty range.
        return nextUIntFromUntil(random, 0, until);
    }

    public static final void checkUIntRangeNotEmpty(int from, int until) {
        // Equal bounds also throw, because until is exclusive.
        if (Integer.compareUnsigned(until, from) <= 0) {
            String message = RandomKt.boundsErrorMessage(UInt.boxImpl(from), UInt.boxImpl(until));
            throw new IllegalArgumentException(message);
        }
    }

    @WasExperimental(markerClass = {ExperimentalApi.class})
    @SinceKotlin(version = "1.5")
    public static final long nextULong(@NotNull Random random) {
        NullChecks.requireArgumentNotNull(random, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A full 64-bit signed draw covers each unsigned value once.
        return ULong.constructorImpl(random.nextLong());
    }

    @WasExperimental(markerClass = {ExperimentalApi.class})
    @SinceKotlin(version = "1.5")
    public static final long nextULongInRange(@NotNull Random random, @NotNull ULongRange range) {
        long nextULong;
        NullChecks.requireArgumentNotNull(random, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.requireArgumentNotNull(range, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (range.isEmpty()) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + range);
        }
        // Uses the same three-way split as nextUIntInRange with 64-bit values. Below the maximum,
        // last plus one cannot wrap; the step 1 & 4294967295L evaluates to 1.
        if (Long.compareUnsigned(range.getLast(), -1) < 0) {
            nextULong = nextULongFromUntil(random, range.getFirst(), ULong.constructorImpl(range.getLast() + ULong.constructorImpl(1 & 4294967295L)));
        } else if (Long.compareUnsigned(range.getFirst(), 0) > 0) {
            nextULong = ULong.constructorImpl(nextULongFromUntil(random, ULong.constructorImpl(range.getFirst() - ULong.constructorImpl(1 & 4294967295L)), range.getLast()) + ULong.constructorImpl(1 & 4294967295L));
        } else {
            nextULong = nextULong(random);
        }
        return nextULong;
    }

    @WasExperimental(markerClass = {ExperimentalApi.class})
    @SinceKotlin(version = "1.5")
    public static final long nextULongUntil(@NotNull Random random, long until) {
        NullChecks.requireArgumentNotNull(random, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // until 0 is rejected as an empty range.
        return nextULongFromUntil(random, 0, until);
    }

    @WasExperimental(markerClass = {ExperimentalApi.class})
    @SinceKotlin(version = "1.5")
    public static final long nextULongFromUntil(@NotNull Random random, long from, long until) {
        NullChecks.requireArgumentNotNull(random, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Compares bounds in unsigned order. For example, from 0 and until -1, the maximum
        // unsigned value, is accepted and maps to the signed draw nextLong(Long.MIN_VALUE,
        // Long.MAX_VALUE).
        URandomKt.checkULongRangeNotEmpty(from, until);
        // Flipping the sign bit maps unsigned order onto signed order and back.
        return ULong.constructorImpl(random.nextLong(from ^ Long.MIN_VALUE, until ^ Long.MIN_VALUE) ^ Long.MIN_VALUE);
    }

    public static final void checkULongRangeNotEmpty(long from, long until) {
        // Equal bounds also throw, because until is exclusive.
        if (Long.compareUnsigned(until, from) <= 0) {
            String message = RandomKt.boundsErrorMessage(ULong.boxImpl(from), ULong.boxImpl(until));
            throw new IllegalArgumentException(message);
        }
    }
}
