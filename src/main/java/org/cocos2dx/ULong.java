/*
 * Treats a long's 64 bits as an unsigned value. Static helpers work on the raw long, and boxImpl
 * wraps it for use as an object.
 */
package org.cocos2dx;

/** An unsigned 64-bit number held in a long (Kotlin's ULong): the raw value and its boxed form. */
public final class ULong implements Comparable<ULong> {
    private final long data;

    private ULong(long data) {
        this.data = data;
    }

    public static long constructorImpl(long data) {
        return data;
    }

    public static ULong boxImpl(long data) {
        return new ULong(data);
    }

    public long unboxImpl() {
        return this.data;
    }

    public static String toStringImpl(long data) {
        // -1L prints as 18446744073709551615.
        return Long.toUnsignedString(data);
    }

    @Override
    public int compareTo(ULong other) {
        // Unsigned order: raw -1L ranks above every other value.
        return Long.compareUnsigned(this.data, other.data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ULong && ((ULong) other).data == this.data;
    }

    @Override
    public int hashCode() {
        // Folds the high word into the low: (int)(v ^ (v >>> 32)).
        return Long.hashCode(this.data);
    }

    @Override
    public String toString() {
        return toStringImpl(this.data);
    }
}
