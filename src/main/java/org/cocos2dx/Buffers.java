/*
 * Adapts byte sources to a common ByteReader form and to InputStream. ByteArrayBuffer reads from a
 * range of a byte array and ByteBufferBuffer reads from a ByteBuffer. Every read, skip, slice or
 * write advances the shared read position. BufferInputStream turns any reader into a stream, and
 * the static helpers wrap raw data or drain a reader into bytes or a String.
 */
package org.cocos2dx;

import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.nio.charset.Charset;
import javax.annotation.Nullable;

public final class Buffers {
    /**
     * Shared zero-length reader that emptyBuffer hands out, so callers get no new allocation.
     */
    public static final ByteReader EMPTY = new ByteArrayBuffer(new byte[0]);

    /**
     * Stream view over a ByteReader: every stream call moves the reader's position, and end of
     * stream is reached when remaining() hits zero.
     */
    public static final class BufferInputStream extends InputStream implements StreamSource, Detachable, BufferAccess {
        public ByteReader source;

        public BufferInputStream(ByteReader src) {
            this.source = Preconditions.checkNotNull(src, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void mark(int readLimit) {
            // readLimit is ignored, so the mark stays valid however many bytes are read before
            // reset.
            this.source.mark();
        }

        @Override
        public boolean markSupported() {
            return this.source.markSupported();
        }

        @Override
        public void reset() throws IOException {
            this.source.reset();
        }

        @Override
        public long skip(long n) throws IOException {
            // The skip is clamped to what is left, so the cast to int cannot lose data. With 10
            // bytes left, skip(100) skips 10 and returns 10.
            int min = (int) Math.min(this.source.remaining(), n);
            this.source.skipBytes(min);
            return min;
        }

        @Override
        public int available() throws IOException {
            return this.source.remaining();
        }

        @Override
        public void close() throws IOException {
            this.source.close();
        }

        @Override
        public int read() {
            if (this.source.remaining() == 0) {
                return -1;
            }
            // readUnsignedByte masks the value to 0..255, which keeps byte 0xFF apart from the -1
            // end marker.
            return this.source.readUnsignedByte();
        }

        @Override
        public int read(byte[] dest, int destOffset, int length) throws IOException {
            if (this.source.remaining() == 0) {
                return -1;
            }
            // Short reads are allowed: with 3 bytes left, a request for 8 copies 3 and returns 3.
            // A request for 0 while bytes remain returns 0, not -1.
            int min = Math.min(this.source.remaining(), length);
            this.source.readBytes(dest, destOffset, min);
            return min;
        }

        @Override
        public InputStream detach() {
            // Ownership moves to the returned stream with the unread bytes. This stream keeps a
            // zero-length slice taken at the current position, so afterwards it reports 0
            // available and read returns -1.
            ByteReader byteReader = this.source;
            this.source = byteReader.slice(0);
            return new BufferInputStream(byteReader);
        }

        @Override
        @Nullable
        public ByteBuffer buffer() {
            return this.source.buffer();
        }

        @Override
        public boolean supportsByteBuffer() {
            return this.source.supportsByteBuffer();
        }
    }

    public static class ByteArrayBuffer extends AbstractByteReader {
        /**
         * Backing array shared with any slices; readers never copy it.
         */
        public final byte[] bytes;
        public final int limit;
        /**
         * -1 means reset has no mark to return to.
         */
        public int mark;
        /**
         * Index of the next unread byte; remaining() is limit minus this.
         */
        public int position;

        public ByteArrayBuffer(byte[] data) {
            this(data, 0, data.length);
        }

        public ByteArrayBuffer(byte[] data, int offset, int length) {
            this.mark = -1;
            Preconditions.checkArgument(offset >= 0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Preconditions.checkArgument(length >= 0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // limit is one past the last readable index. For offset 4 and length 6, position
            // starts at 4, limit is 10 and remaining() is 6.
            int end = length + offset;
            Preconditions.checkArgument(end <= data.length, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.bytes = Preconditions.checkNotNull(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.position = offset;
            this.limit = end;
        }

        @Override
        public void skipBytes(int length) {
            checkReadable(length);
            this.position += length;
        }

        @Override
        public ByteArrayBuffer slice(int length) {
            checkReadable(length);
            // The slice covers the next length bytes of the same array, and this reader jumps past
            // them. From position 4, slice(3) yields a reader over indices 4 to 6 and leaves this
            // one at 7.
            int start = this.position;
            this.position = start + length;
            return new ByteArrayBuffer(this.bytes, start, length);
        }

        @Override
        public int readUnsignedByte() {
            checkReadable(1);
            return this.bytes[this.position++] & 0xff;
        }

        @Override
        public void readBytes(byte[] dest, int destOffset, int length) {
            checkReadable(length);
            System.arraycopy(this.bytes, this.position, dest, destOffset, length);
            this.position += length;
        }

        @Override
        public int remaining() {
            return this.limit - this.position;
        }

        @Override
        public int arrayOffset() {
            // array() returns the whole backing array, so this offset is the current position,
            // pointing callers at the next unread byte.
            return this.position;
        }

        @Override
        public boolean hasArray() {
            return true;
        }

        @Override
        public byte[] array() {
            return this.bytes;
        }

        @Override
        public void readInto(ByteBuffer byteBuffer) {
            Preconditions.checkNotNull(byteBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Fills all of the destination's remaining space, so the read length is taken from the
            // destination, not chosen by the caller.
            int remaining = byteBuffer.remaining();
            checkReadable(remaining);
            byteBuffer.put(this.bytes, this.position, remaining);
            this.position += remaining;
        }

        @Override
        public void mark() {
            this.mark = this.position;
        }

        @Override
        public boolean markSupported() {
            return true;
        }

        @Override
        public void reset() {
            // The mark is not cleared here, so reset can be repeated to return to the same spot.
            int mark = this.mark;
            if (mark == -1) {
                throw new InvalidMarkException();
            }
            this.position = mark;
        }

        @Override
        public void writeTo(OutputStream outputStream, int length) throws IOException {
            checkReadable(length);
            outputStream.write(this.bytes, this.position, length);
            this.position += length;
        }
    }

    public static class ByteBufferBuffer extends AbstractByteReader {
        /**
         * Reads consume this buffer directly by moving its position; its limit marks the end of
         * readable data.
         */
        public final ByteBuffer buffer;

        @Override
        public int readUnsignedByte() {
            checkReadable(1);
            return this.buffer.get() & 0xff;
        }

        @Override
        public void skipBytes(int length) {
            checkReadable(length);
            Buffer current = this.buffer;
            current.position(current.position() + length);
        }

        @Override
        public ByteBufferBuffer slice(int length) {
            checkReadable(length);
            // The duplicate shares content but has its own position and limit. Capping its limit
            // at position plus length gives the slice exactly the next length bytes, and this
            // reader then skips over them.
            ByteBuffer duplicate = this.buffer.duplicate();
            duplicate.limit(this.buffer.position() + length);
            Buffer current = this.buffer;
            current.position(current.position() + length);
            return new ByteBufferBuffer(duplicate);
        }

        @Override
        public byte[] array() {
            return this.buffer.array();
        }

        public ByteBufferBuffer(ByteBuffer byteBuffer) {
            this.buffer = Preconditions.checkNotNull(byteBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public int remaining() {
            return this.buffer.remaining();
        }

        @Override
        public ByteBuffer buffer() {
            // A slice from position to limit sharing content, so the caller can read it without
            // moving this reader's position.
            return this.buffer.slice();
        }

        @Override
        public boolean supportsByteBuffer() {
            return true;
        }

        @Override
        public void readBytes(byte[] dest, int destOffset, int length) {
            checkReadable(length);
            this.buffer.get(dest, destOffset, length);
        }

        @Override
        public int arrayOffset() {
            // The buffer's own arrayOffset is added because a ByteBuffer may start partway into
            // its backing array.
            return this.buffer.arrayOffset() + this.buffer.position();
        }

        @Override
        public boolean hasArray() {
            return this.buffer.hasArray();
        }

        @Override
        public void readInto(ByteBuffer byteBuffer) {
            Preconditions.checkNotNull(byteBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int remaining = byteBuffer.remaining();
            checkReadable(remaining);
            // The limit is narrowed so put copies exactly what the destination can hold, then
            // restored. From position 2 with limit 20 and 5 free bytes in the destination, the
            // limit becomes 7, put copies 5 and moves position to 7, and the limit goes back to
            // 20.
            int limit = this.buffer.limit();
            Buffer current = this.buffer;
            current.limit(current.position() + remaining);
            byteBuffer.put(this.buffer);
            ((Buffer) this.buffer).limit(limit);
        }

        @Override
        public void mark() {
            ((Buffer) this.buffer).mark();
        }

        @Override
        public boolean markSupported() {
            return true;
        }

        @Override
        public void reset() {
            ((Buffer) this.buffer).reset();
        }

        @Override
        public void writeTo(OutputStream outputStream, int length) throws IOException {
            checkReadable(length);
            // Writing straight from the backing array does not touch the buffer, so position is
            // advanced by hand. Without an array, get copies the bytes and advances position
            // itself.
            if (hasArray()) {
                outputStream.write(array(), arrayOffset(), length);
                Buffer current = this.buffer;
                current.position(current.position() + length);
                return;
            }
            byte[] copy = new byte[length];
            this.buffer.get(copy);
            outputStream.write(copy);
        }
    }

    public static ByteReader emptyBuffer() {
        return EMPTY;
    }

    public static ByteReader unclosable(ByteReader byteReader) {
        // Closing the wrapper leaves the wrapped reader open.
        return new ForwardingByteReader(byteReader) {
            @Override
            public void close() {
            }
        };
    }

    /**
     * When the caller keeps ownership, the reader is wrapped so closing the stream leaves it open.
     */
    public static InputStream asInputStream(ByteReader byteReader, boolean owner) {
        if (!owner) {
            byteReader = unclosable(byteReader);
        }
        return new BufferInputStream(byteReader);
    }

    public static byte[] readFully(ByteReader byteReader) {
        Preconditions.checkNotNull(byteReader, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Drains everything left, leaving the reader at its end; an empty reader gives a
        // zero-length array.
        int remaining = byteReader.remaining();
        byte[] result = new byte[remaining];
        byteReader.readBytes(result, 0, remaining);
        return result;
    }

    public static String readString(ByteReader byteReader, Charset charset) {
        Preconditions.checkNotNull(charset, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new String(readFully(byteReader), charset);
    }

    public static String readUtf8(ByteReader byteReader) {
        return readString(byteReader, Charsets.UTF_8);
    }

    public static ByteReader wrapByteBuffer(ByteBuffer byteBuffer) {
        return new ByteBufferBuffer(byteBuffer);
    }

    public static ByteReader wrapBytes(byte[] data) {
        return new ByteArrayBuffer(data, 0, data.length);
    }

    public static ByteReader wrapBytesRange(byte[] data, int offset, int length) {
        return new ByteArrayBuffer(data, offset, length);
    }
}
