/*
 * Exposes Kotlin-style numeric helpers as static methods, each passing straight to the matching
 * Integer, Long, Float or Double library method, with no state and no extra checks.
 */
package org.cocos2dx;

import kotlin.ExperimentalStdlibApi;
import kotlin.WasExperimental;
import kotlin.SinceKotlin;

public class NumbersKt {
    @InlineMarker
    @SinceKotlin(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int countLeadingZerosInt(int value) {
        // Counts from the most significant bit: 1 gives 31 and 0 gives 32.
        return Integer.numberOfLeadingZeros(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int countLeadingZerosLong(long value) {
        return Long.numberOfLeadingZeros(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int bitCountInt(int value) {
        // Counts set bits; -1 gives 32 because two's complement sets every bit.
        return Integer.bitCount(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int bitCountLong(long value) {
        return Long.bitCount(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int countTrailingZerosInt(int value) {
        // 8 gives 3; 0 gives 32, the full width.
        return Integer.numberOfTrailingZeros(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int countTrailingZerosLong(long value) {
        return Long.numberOfTrailingZeros(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.2")
    public static final double bitsToDouble(kotlin.jvm.internal.DoubleCompanionObject companion, long bits) {
        // The companion argument is only null-checked and the result depends on bits alone;
        // 0x3FF0000000000000 gives 1.0.
        NullChecks.checkNotNullParameter(companion, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Double.longBitsToDouble(bits);
    }

    @InlineMarker
    @SinceKotlin(version = "1.2")
    public static final float bitsToFloat(kotlin.jvm.internal.FloatCompanionObject companion, int bits) {
        NullChecks.checkNotNullParameter(companion, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Float.intBitsToFloat(bits);
    }

    @InlineMarker
    public static final boolean isFiniteDouble(double value) {
        // False for NaN and for either infinity; every other value, including zero and subnormals,
        // is finite.
        return (Double.isInfinite(value) || Double.isNaN(value)) ? false : true;
    }

    @InlineMarker
    public static final boolean isFiniteFloat(float value) {
        return (Float.isInfinite(value) || Float.isNaN(value)) ? false : true;
    }

    @InlineMarker
    public static final boolean isInfiniteDouble(double value) {
        // True only for positive or negative infinity, never for NaN.
        return Double.isInfinite(value);
    }

    @InlineMarker
    public static final boolean isInfiniteFloat(float value) {
        return Float.isInfinite(value);
    }

    @InlineMarker
    public static final boolean isNaNDouble(double value) {
        return Double.isNaN(value);
    }

    @InlineMarker
    public static final boolean isNaNFloat(float value) {
        return Float.isNaN(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int rotateLeftInt(int value, int bitCount) {
        // Bits shifted off the top come back in at the bottom: 0x80000001 rotated left by 1 gives
        // 3. Only the low five bits of bitCount count, so 33 acts as 1, and a negative count
        // rotates the other way.
        return Integer.rotateLeft(value, bitCount);
    }

    @InlineMarker
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final long rotateLeftLong(long value, int bitCount) {
        // The long version uses the low six bits of bitCount, so 65 acts as 1.
        return Long.rotateLeft(value, bitCount);
    }

    @InlineMarker
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int rotateRightInt(int value, int bitCount) {
        // 1 rotated right by 1 gives 0x80000000, which is Integer.MIN_VALUE.
        return Integer.rotateRight(value, bitCount);
    }

    @InlineMarker
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final long rotateRightLong(long value, int bitCount) {
        return Long.rotateRight(value, bitCount);
    }

    @InlineMarker
    @SinceKotlin(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int highestOneBitInt(int value) {
        // Keeps only the top set bit: 10 gives 8, 0 gives 0, and any negative value gives
        // Integer.MIN_VALUE.
        return Integer.highestOneBit(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final long highestOneBitLong(long value) {
        return Long.highestOneBit(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int lowestOneBitInt(int value) {
        // Keeps only the lowest set bit: 12 gives 4 and 0 gives 0.
        return Integer.lowestOneBit(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final long lowestOneBitLong(long value) {
        return Long.lowestOneBit(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.2")
    public static final int floatToIntBits(float value) {
        // Maps every NaN to the single pattern 0x7fc00000; 1.0f gives 0x3f800000.
        return Float.floatToIntBits(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.2")
    public static final long doubleToLongBits(double value) {
        // Like floatToIntBits, this maps every NaN to one fixed long pattern.
        return Double.doubleToLongBits(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.2")
    public static final int floatToRawIntBits(float value) {
        // Unlike floatToIntBits, this keeps the exact bits of a NaN.
        return Float.floatToRawIntBits(value);
    }

    @InlineMarker
    @SinceKotlin(version = "1.2")
    public static final long doubleToRawLongBits(double value) {
        return Double.doubleToRawLongBits(value);
    }
}
