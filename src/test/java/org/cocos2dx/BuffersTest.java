/*
 * Exercises the ByteReader views that Buffers builds over an array range and over a ByteBuffer.
 * The tests cover single-byte reads, mark and reset, slices, copying into a ByteBuffer and reading
 * through an InputStream. Each test ends with reads past the end, which must throw
 * IndexOutOfBoundsException.
 */
package org.cocos2dx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.InputStream;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuffersTest {

    @Test
    public void readsArrayRangeAndStopsAtItsEnd() {
        // Offset 1 and length 3 expose {2, 3, 4}. The trailing 0xff lies outside the range, so the
        // throwing reads below show that the range end is enforced, not the array end.
        ByteReader range = Buffers.wrapBytesRange(new byte[] {1, 2, 3, 4, (byte) 0xff}, 1, 3);
        assertEquals(2, range.readUnsignedByte());
        range.mark();
        ByteReader slice = range.slice(1);
        // The slice yields 3, the next byte. reset then returns range to the mark, so readFully
        // still sees {3, 4}.
        assertEquals(3, slice.readUnsignedByte());
        range.reset();
        assertArrayEquals(new byte[] {3, 4}, Buffers.readFully(range));
        assertThrows(IndexOutOfBoundsException.class, () -> range.readBytes(new byte[1], 0, 1));
        assertThrows(IndexOutOfBoundsException.class, range::readUnsignedByte);
    }

    @Test
    public void readsByteBufferThroughStream() throws Exception {
        ByteReader reader = Buffers.wrapByteBuffer(ByteBuffer.wrap("héllo".getBytes("UTF-8")));
        reader.skipBytes(1);
        ByteBuffer dest = ByteBuffer.allocate(2);
        // "héllo" is six UTF-8 bytes. Skipping h and filling the two-byte dest leaves exactly the
        // two bytes of é in it.
        reader.readInto(dest);
        assertArrayEquals("é".getBytes("UTF-8"), dest.array());
        InputStream in = Buffers.asInputStream(reader, false);
        assertEquals(3, in.available());
        // The concatenation must equal llo, the three bytes left after h and é.
        assertEquals("llo", Buffers.readUtf8(reader.slice(0)) + new String(in.readAllBytes(), "UTF-8"));
        assertEquals(-1, in.read());
        assertThrows(IndexOutOfBoundsException.class, () -> reader.skipBytes(1));
    }
}
