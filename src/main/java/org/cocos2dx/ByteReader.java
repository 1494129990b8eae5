/*
 * A closeable source of bytes read from its current position. Callers check remaining, then read,
 * skip, copy into a ByteBuffer, write out or slice off a sub-reader. The array, mark and buffer
 * accessors go with their matching hasArray, markSupported and supportsByteBuffer checks.
 */
package org.cocos2dx;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/** A buffer that is read from its position towards its end. */
public interface ByteReader extends Closeable {
    int remaining();

    int readUnsignedByte();

    void skipBytes(int length);

    void readBytes(byte[] dest, int destOffset, int length);

    void readInto(ByteBuffer dest);

    void writeTo(OutputStream dest, int length) throws IOException;

    ByteReader slice(int length);

    boolean hasArray();

    byte[] array();

    int arrayOffset();

    boolean markSupported();

    void mark();

    void reset();

    boolean supportsByteBuffer();

    ByteBuffer buffer();

    /**
     * Redeclared without throws IOException, so callers can close a reader without handling a
     * checked exception.
     */
    @Override
    void close();
}
