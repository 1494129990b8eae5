/*
 * Gives byte readers a shared bounds check and defaults for the optional features: no backing
 * array, no mark or reset, no ByteBuffer view, and a close that does nothing. A subclass that
 * supports a feature must override both its query method and its accessor, since the accessors
 * here throw.
 */
package org.cocos2dx;

import java.nio.ByteBuffer;

/** Base of the buffers: bounds checks and the optional parts left unsupported. */
public abstract class AbstractByteReader implements ByteReader {
    /**
     * Call before reading length bytes: it throws IndexOutOfBoundsException when fewer than length
     * remain, so a short read fails before the caller takes any byte.
     */
    protected final void checkReadable(int length) {
        if (remaining() < length) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public boolean hasArray() {
        return false;
    }

    @Override
    public byte[] array() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int arrayOffset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    /**
     * Does nothing, so callers may call it freely, but reset still throws; check markSupported
     * before relying on the pair.
     */
    @Override
    public void mark() {
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean supportsByteBuffer() {
        return false;
    }

    @Override
    public ByteBuffer buffer() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
    }
}
