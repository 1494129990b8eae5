/*
 * Wraps another ByteReader and passes each call straight to it, returning its results unchanged,
 * so a subclass overrides only the calls it changes. Reads, skips, mark and reset all move the
 * delegate's own position, and the wrapper keeps no state of its own.
 */
package org.cocos2dx;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/** Passes every call on to another buffer. */
public abstract class ForwardingByteReader implements ByteReader {
    private final ByteReader delegate;

    public ForwardingByteReader(ByteReader delegate) {
        this.delegate = delegate;
    }

    @Override public int remaining() { return delegate.remaining(); }
    @Override public int readUnsignedByte() { return delegate.readUnsignedByte(); }
    @Override public void skipBytes(int length) { delegate.skipBytes(length); }
    @Override public void readBytes(byte[] dest, int destOffset, int length) { delegate.readBytes(dest, destOffset, length); }
    @Override public void readInto(ByteBuffer dest) { delegate.readInto(dest); }
    @Override public void writeTo(OutputStream dest, int length) throws IOException { delegate.writeTo(dest, length); }
    /**
     * The slice comes from the delegate and is not wrapped, so a subclass's overrides do not apply
     * to it.
     */
    @Override public ByteReader slice(int length) { return delegate.slice(length); }
    @Override public boolean hasArray() { return delegate.hasArray(); }
    @Override public byte[] array() { return delegate.array(); }
    @Override public int arrayOffset() { return delegate.arrayOffset(); }
    @Override public boolean markSupported() { return delegate.markSupported(); }
    @Override public void mark() { delegate.mark(); }
    @Override public void reset() { delegate.reset(); }
    @Override public boolean supportsByteBuffer() { return delegate.supportsByteBuffer(); }
    @Override public ByteBuffer buffer() { return delegate.buffer(); }
    /**
     * Closing the wrapper closes the delegate as well.
     */
    @Override public void close() { delegate.close(); }
}
