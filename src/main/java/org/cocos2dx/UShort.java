package org.cocos2dx;

/** An unsigned 16-bit number held in a short (Kotlin's UShort): the boxed form of the raw value. */
public final class UShort {
    private final short data;

    private UShort(short data) {
        this.data = data;
    }

    public static UShort boxImpl(short data) {
        return new UShort(data);
    }

    public short unboxImpl() {
        return this.data;
    }
}
