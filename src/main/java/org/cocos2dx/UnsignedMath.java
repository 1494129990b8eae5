package org.cocos2dx;

public final class UnsignedMath extends UnsignedMathBase {
    @SinceVersion(version = "1.5")
    @OptInRequirement(markerClass = ExperimentalApi.class)
    public static int divideUnsigned(int x, int y) {
        return UnsignedMathBase.divideUnsigned(x, y);
    }

    @SinceVersion(version = "1.5")
    @OptInRequirement(markerClass = ExperimentalApi.class)
    public static long divideUnsigned(long x, long y) {
        return UnsignedMathBase.divideUnsigned(x, y);
    }

    @SinceVersion(version = "1.5")
    @OptInRequirement(markerClass = ExperimentalApi.class)
    public static int remainderUnsigned(int x, int y) {
        return UnsignedMathBase.remainderUnsigned(x, y);
    }

    @SinceVersion(version = "1.5")
    @OptInRequirement(markerClass = ExperimentalApi.class)
    public static long remainderUnsigned(long x, long y) {
        return UnsignedMathBase.remainderUnsigned(x, y);
    }
}
