package org.cocos2dx;

import kotlin.ExperimentalStdlibApi;
import kotlin.WasExperimental;

public class NumbersKt {
    @InlineMarker
    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int countLeadingZerosInt(int $this$countLeadingZeros) {
        return Integer.numberOfLeadingZeros($this$countLeadingZeros);
    }

    @InlineMarker
    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int countLeadingZerosLong(long $this$countLeadingZeros) {
        return Long.numberOfLeadingZeros($this$countLeadingZeros);
    }

    @InlineMarker
    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int bitCountInt(int $this$countOneBits) {
        return Integer.bitCount($this$countOneBits);
    }

    @InlineMarker
    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int bitCountLong(long $this$countOneBits) {
        return Long.bitCount($this$countOneBits);
    }

    @InlineMarker
    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int countTrailingZerosInt(int $this$countTrailingZeros) {
        return Integer.numberOfTrailingZeros($this$countTrailingZeros);
    }

    @InlineMarker
    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int countTrailingZerosLong(long $this$countTrailingZeros) {
        return Long.numberOfTrailingZeros($this$countTrailingZeros);
    }

    @InlineMarker
    @SinceVersion(version = "1.2")
    public static final double bitsToDouble(kotlin.jvm.internal.DoubleCompanionObject $this$bitsToDouble, long bits) {
        Preconditions2.checkNotNullParameter($this$bitsToDouble, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Double.longBitsToDouble(bits);
    }

    @InlineMarker
    @SinceVersion(version = "1.2")
    public static final float bitsToFloat(kotlin.jvm.internal.FloatCompanionObject $this$bitsToFloat, int bits) {
        Preconditions2.checkNotNullParameter($this$bitsToFloat, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Float.intBitsToFloat(bits);
    }

    @InlineMarker
    public static final boolean isFiniteDouble(double $this$isFinite) {
        return (Double.isInfinite($this$isFinite) || Double.isNaN($this$isFinite)) ? false : true;
    }

    @InlineMarker
    public static final boolean isFiniteFloat(float $this$isFinite) {
        return (Float.isInfinite($this$isFinite) || Float.isNaN($this$isFinite)) ? false : true;
    }

    @InlineMarker
    public static final boolean isInfiniteDouble(double $this$isInfinite) {
        return Double.isInfinite($this$isInfinite);
    }

    @InlineMarker
    public static final boolean isInfiniteFloat(float $this$isInfinite) {
        return Float.isInfinite($this$isInfinite);
    }

    @InlineMarker
    public static final boolean isNaNDouble(double $this$isNaN) {
        return Double.isNaN($this$isNaN);
    }

    @InlineMarker
    public static final boolean isNaNFloat(float $this$isNaN) {
        return Float.isNaN($this$isNaN);
    }

    @InlineMarker
    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int rotateLeftInt(int $this$rotateLeft, int bitCount) {
        return Integer.rotateLeft($this$rotateLeft, bitCount);
    }

    @InlineMarker
    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final long rotateLeftLong(long $this$rotateLeft, int bitCount) {
        return Long.rotateLeft($this$rotateLeft, bitCount);
    }

    @InlineMarker
    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int rotateRightInt(int $this$rotateRight, int bitCount) {
        return Integer.rotateRight($this$rotateRight, bitCount);
    }

    @InlineMarker
    @SinceVersion(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final long rotateRightLong(long $this$rotateRight, int bitCount) {
        return Long.rotateRight($this$rotateRight, bitCount);
    }

    @InlineMarker
    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int highestOneBitInt(int $this$takeHighestOneBit) {
        return Integer.highestOneBit($this$takeHighestOneBit);
    }

    @InlineMarker
    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final long highestOneBitLong(long $this$takeHighestOneBit) {
        return Long.highestOneBit($this$takeHighestOneBit);
    }

    @InlineMarker
    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final int lowestOneBitInt(int $this$takeLowestOneBit) {
        return Integer.lowestOneBit($this$takeLowestOneBit);
    }

    @InlineMarker
    @SinceVersion(version = "1.4")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class})
    public static final long lowestOneBitLong(long $this$takeLowestOneBit) {
        return Long.lowestOneBit($this$takeLowestOneBit);
    }

    @InlineMarker
    @SinceVersion(version = "1.2")
    public static final int floatToIntBits(float $this$toBits) {
        return Float.floatToIntBits($this$toBits);
    }

    @InlineMarker
    @SinceVersion(version = "1.2")
    public static final long doubleToLongBits(double $this$toBits) {
        return Double.doubleToLongBits($this$toBits);
    }

    @InlineMarker
    @SinceVersion(version = "1.2")
    public static final int floatToRawIntBits(float $this$toRawBits) {
        return Float.floatToRawIntBits($this$toRawBits);
    }

    @InlineMarker
    @SinceVersion(version = "1.2")
    public static final long doubleToRawLongBits(double $this$toRawBits) {
        return Double.doubleToRawLongBits($this$toRawBits);
    }
}
