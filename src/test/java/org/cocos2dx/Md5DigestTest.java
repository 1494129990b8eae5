/*
 * Checks Md5Digest against known MD5 digests for the empty input, a short sentence and a million
 * repeated bytes. It also covers writing the result into a caller's buffer and refusing a buffer
 * that is too short. One instance is reused across digests, so each test relies on digest()
 * resetting the state before the next update.
 */
package org.cocos2dx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.DigestException;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Md5DigestTest {

    /**
     * BigInteger with signum 1 reads the bytes as unsigned, and %032x pads with leading zeros, so
     * a digest whose first byte is zero still prints as 32 hex digits.
     */
    private static String hex(byte[] digest) {
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void digestsKnownTextsAndResets() {
        Md5Digest md5 = new Md5Digest();
        // Nothing has been fed yet, so this is the digest of empty input.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", hex(md5.digest()));

        md5.update("The quick brown fox jumps over the lazy dog".getBytes(StandardCharsets.US_ASCII));
        assertEquals("9e107d9d372bb6826bd81d3542a419d6", hex(md5.digest()));

        // more than one 64-byte block, fed in uneven pieces
        byte[] million = new byte[1_000_000];
        Arrays.fill(million, (byte) 'a');
        // The pieces are 100 bytes, then 1 byte, then 999,899 bytes, which adds up to 1,000,000.
        // Index 100 is skipped in the array but its 'a' is supplied by the single-byte update. The
        // first piece fills one 64-byte block and leaves 36 bytes buffered.
        md5.update(million, 0, 100);
        md5.update((byte) 'a');
        md5.update(million, 101, million.length - 101);
        assertEquals("7707d6ae4e027c70eea2a935c2296f21", hex(md5.digest()));
    }

    @Test
    public void writesIntoGivenBufferAndRejectsShortOne() throws Exception {
        Md5Digest md5 = new Md5Digest();
        md5.update("abc".getBytes(StandardCharsets.US_ASCII));
        byte[] out = new byte[20];
        // Writes 16 bytes at offset 4 of a 20-byte array and returns the count written. That fills
        // indexes 4 through 19 exactly.
        assertEquals(16, md5.digest(out, 4, 16));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", hex(Arrays.copyOfRange(out, 4, 20)));
        try {
            md5.digest(new byte[8], 0, 8);
            throw new AssertionError("short buffer accepted");
        } catch (DigestException expected) {
            // the buffer cannot hold 16 bytes
        }
        // The successful digest reset the state, and the rejected call must not have added
        // anything. The next digest therefore equals that of a fresh, empty instance.
        assertArrayEquals(new Md5Digest().digest(), md5.digest());
    }
}
