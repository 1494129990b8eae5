package org.cocos2dx;

/** An unsigned 64-bit number held in a long (Kotlin's ULong): the raw value and its boxed form. */
public final class ULongUtil implements Comparable<ULongUtil> {
    private final long data;

    private ULongUtil(long data) {
        this.data = data;
    }

    public static long wrap(long data) {
        return data;
    }

    public static long mix(long data) {
        return data;
    }

    public static ULongUtil box(long data) {
        return new ULongUtil(data);
    }

    public long unbox() {
        return this.data;
    }

    public static String toUnsignedString(long data) {
        return Long.toUnsignedString(data);
    }

    @Override
    public int compareTo(ULongUtil other) {
        return Long.compareUnsigned(this.data, other.data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ULongUtil && ((ULongUtil) other).data == this.data;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.data);
    }

    @Override
    public String toString() {
        return toUnsignedString(this.data);
    }
}
