package org.cocos2dx;

public final class UnsignedMath {
    @SinceVersion(version = "1.5")
    @OptInRequirement(markerClass = ExperimentalApi.class)
    public static int divideUnsigned(int x, int y) {
        return Integer.divideUnsigned(x, y);
    }

    @SinceVersion(version = "1.5")
    @OptInRequirement(markerClass = ExperimentalApi.class)
    public static long divideUnsigned(long x, long y) {
        return Long.divideUnsigned(x, y);
    }

    @SinceVersion(version = "1.5")
    @OptInRequirement(markerClass = ExperimentalApi.class)
    public static int remainderUnsigned(int x, int y) {
        return Integer.remainderUnsigned(x, y);
    }

    @SinceVersion(version = "1.5")
    @OptInRequirement(markerClass = ExperimentalApi.class)
    public static long remainderUnsigned(long x, long y) {
        return Long.remainderUnsigned(x, y);
    }
}
