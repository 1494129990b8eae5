/*
 * Checks the UnsignedArraysKt helpers. They sum boxed unsigned values as unsigned, wrapping at the
 * width of the result. They copy collections into primitive arrays in order, keeping the raw
 * signed bits.
 */
package org.cocos2dx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnsignedArraysTest {
    @Test
    public void sumsReadElementsAsUnsigned() {
        // Byte −1 is read as 255, and 255 + 1 = 256.
        assertEquals(255 + 1, UnsignedArraysKt.sumOfUByte(Arrays.asList(UByte.boxImpl((byte) -1), UByte.boxImpl((byte) 1))));
        assertEquals(65535 + 2, UnsignedArraysKt.sumOfUShort(Arrays.asList(UShort.boxImpl((short) -1), UShort.boxImpl((short) 2))));
        // −1 as UInt is 4294967295, and adding 2 overflows 32 bits to 1.
        assertEquals(1, UnsignedArraysKt.sumOfUInt(Arrays.asList(UInt.boxImpl(-1), UInt.boxImpl(2))));
        // Each −1 is the largest ULong value, and their sum wraps to −2 when seen as a signed
        // long.
        assertEquals(-2L, UnsignedArraysKt.sumOfULong(Arrays.asList(ULong.boxImpl(-1L), ULong.boxImpl(-1L))));
    }

    @Test
    public void collectionsBecomeArraysInOrder() {
        // The array elements keep the stored signed bits, so UByte 255 shows as −1.
        assertArrayEquals(new byte[]{-1, 7}, UnsignedArraysKt.toUByteArray(Arrays.asList(UByte.boxImpl((byte) -1), UByte.boxImpl((byte) 7))));
        assertArrayEquals(new int[]{3, -4}, UnsignedArraysKt.toUIntArray(Arrays.asList(UInt.boxImpl(3), UInt.boxImpl(-4))));
        assertArrayEquals(new long[]{5L, 6L}, UnsignedArraysKt.toULongArray(Arrays.asList(ULong.boxImpl(5L), ULong.boxImpl(6L))));
        assertArrayEquals(new short[]{-2, 9}, UnsignedArraysKt.toUShortArray(Arrays.asList(UShort.boxImpl((short) -2), UShort.boxImpl((short) 9))));
    }
}
