/*
 * Treats an int's 32 bits as an unsigned value. Static helpers work on the raw int, and boxImpl
 * wraps it for use as an object.
 */
package org.cocos2dx;

/** An unsigned 32-bit number held in an int (Kotlin's UInt): the raw value and its boxed form. */
public final class UInt implements Comparable<UInt> {
    private final int data;

    private UInt(int data) {
        this.data = data;
    }

    public static int constructorImpl(int data) {
        // Raw and stored forms are the same bits, so nothing changes.
        return data;
    }

    public static UInt boxImpl(int data) {
        return new UInt(data);
    }

    public int unboxImpl() {
        return this.data;
    }

    public static String toStringImpl(int data) {
        // The mask keeps the low 32 bits as a positive long: -1 prints as 4294967295.
        return Long.toString(data & 0xFFFFFFFFL);
    }

    @Override
    public int compareTo(UInt other) {
        // Unsigned order: raw -1 (0xFFFFFFFF) ranks above 1.
        return Integer.compareUnsigned(this.data, other.data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UInt && ((UInt) other).data == this.data;
    }

    @Override
    public int hashCode() {
        return this.data;
    }

    @Override
    public String toString() {
        return toStringImpl(this.data);
    }
}
