/*
 * Finds the last element that an unsigned progression from start toward end by step reaches. The
 * int overload zero-extends its bounds to long and keeps step signed.
 */
package org.cocos2dx;

/** The last element that an unsigned progression reaches (Kotlin's UProgressionUtil). */
public final class ProgressionUtil {

    private ProgressionUtil() {
    }

    private static long differenceModulo(long a, long b, long c) {
        long ac = Long.remainderUnsigned(a, c);
        long bc = Long.remainderUnsigned(b, c);
        return Long.compareUnsigned(ac, bc) >= 0 ? ac - bc : ac - bc + c;
    }

    public static long lastElement(long start, long end, long step) {
        if (step > 0) {
            // For example, start 1, end 10 and step 4 give differenceModulo(10, 1, 4) = 2 − 1 = 1,
            // so the last element is 9.
            return Long.compareUnsigned(start, end) >= 0 ? end : end - differenceModulo(end, start, step);
        }
        if (step < 0) {
            return Long.compareUnsigned(start, end) <= 0 ? end : end + differenceModulo(start, end, -step);
        }
        throw new IllegalArgumentException();
    }

    public static int lastElement(int start, int end, int step) {
        return (int) lastElement(start & 0xFFFFFFFFL, end & 0xFFFFFFFFL, (long) step);
    }
}
