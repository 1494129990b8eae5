package org.cocos2dx;

/** An unsigned 8-bit number held in a byte (Kotlin's UByte): the boxed form of the raw value. */
public final class UByte {
    private final byte data;

    private UByte(byte data) {
        this.data = data;
    }

    public static UByte boxImpl(byte data) {
        return new UByte(data);
    }

    public byte unboxImpl() {
        return this.data;
    }
}
