/*
 * Unsigned division and remainder for int and long, each forwarding to the matching Integer or
 * Long method, which treats both operands as unsigned. Example: divideUnsigned(-1, 2) reads -1 as
 * 4294967295 and returns 2147483647. A zero divisor throws ArithmeticException.
 */
package org.cocos2dx;

import kotlin.SinceKotlin;

public final class UnsignedMath {
    @SinceKotlin(version = "1.5")
    @OptInRequirement(markerClass = ExperimentalApi.class)
    public static int divideUnsigned(int x, int y) {
        return Integer.divideUnsigned(x, y);
    }

    @SinceKotlin(version = "1.5")
    @OptInRequirement(markerClass = ExperimentalApi.class)
    public static long divideUnsigned(long x, long y) {
        return Long.divideUnsigned(x, y);
    }

    @SinceKotlin(version = "1.5")
    @OptInRequirement(markerClass = ExperimentalApi.class)
    public static int remainderUnsigned(int x, int y) {
        return Integer.remainderUnsigned(x, y);
    }

    @SinceKotlin(version = "1.5")
    @OptInRequirement(markerClass = ExperimentalApi.class)
    public static long remainderUnsigned(long x, long y) {
        return Long.remainderUnsigned(x, y);
    }
}
