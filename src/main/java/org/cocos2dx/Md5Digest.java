/*
 * Computes an MD5 digest as a java.security.MessageDigest engine. Update calls feed bytes into a
 * 64-byte block buffer, and each full block goes through processBlock, which folds it into the
 * four chaining words stateA to stateD. Full blocks inside a large input array are hashed in
 * place, without copying. engineDigest pads the last partial block, appends the bit length, writes
 * the four words out little-endian and then resets, so the same instance can hash the next
 * message. The chaining words, the buffer, its fill offset and the byte count are shared by every
 * method, so an instance must not be used from two threads at once.
 */
package org.cocos2dx;

import java.security.DigestException;
import java.security.MessageDigest;

public final class Md5Digest extends MessageDigest implements Cloneable {
    /**
     * The four MD5 chaining words. They are rebuilt by initState and advanced once for each
     * 64-byte block that is processed.
     */
    public int stateA;
    public int stateB;
    public int stateC;
    public int stateD;
    /**
     * Holds the pending partial block. Only bytes 0 to bufferOffset-1 hold message data between
     * update calls.
     */
    public byte[] buffer = new byte[64];
    /**
     * Number of buffered bytes, kept in the range 0 to 63 between calls; a full block is processed
     * at once and this drops back to 0.
     */
    public int bufferOffset;
    /**
     * Total bytes fed in since the last reset. engineDigest turns it into the 64-bit bit-length
     * field, which wraps modulo 2^64 as MD5 requires.
     */
    public long byteCount;

    public Md5Digest() {
        super(StringCodec.decode(ByteMask.unmask(new byte[]{}, new byte[]{}),
                ByteMask.unmask(new byte[]{}, new byte[]{})));
        // Without this call the chaining words would start at zero instead of the MD5 initial
        // values.
        this.initState();
    }

    /** Runs the MD5 compression function over the 64-byte block at {@code offset}. */
    public final void processBlock(byte[] data, int offset) {
        // Works on local copies and adds them back to the fields only at the end, so the fields
        // hold the pre-block state until the very last step.
        int a = this.stateA;
        int b = this.stateB;
        int c = this.stateC;
        int d = this.stateD;
        // Each message word is read little-endian. The top byte needs no 0xff mask, because
        // shifting it left by 24 pushes any sign-extension bits out of the int. The caller must
        // ensure offset+63 is inside data.
        int x0 = data[offset] & 0xff | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16 | data[offset + 3] << 24;
        int x1 = data[offset + 4] & 0xff | (data[offset + 5] & 0xff) << 8 | (data[offset + 6] & 0xff) << 16 | data[offset + 7] << 24;
        int x2 = data[offset + 8] & 0xff | (data[offset + 9] & 0xff) << 8 | (data[offset + 10] & 0xff) << 16 | data[offset + 11] << 24;
        int x3 = data[offset + 12] & 0xff | (data[offset + 13] & 0xff) << 8 | (data[offset + 14] & 0xff) << 16 | data[offset + 15] << 24;
        int x4 = data[offset + 16] & 0xff | (data[offset + 17] & 0xff) << 8 | (data[offset + 18] & 0xff) << 16 | data[offset + 19] << 24;
        int x5 = data[offset + 20] & 0xff | (data[offset + 21] & 0xff) << 8 | (data[offset + 22] & 0xff) << 16 | data[offset + 23] << 24;
        int x6 = data[offset + 24] & 0xff | (data[offset + 25] & 0xff) << 8 | (data[offset + 26] & 0xff) << 16 | data[offset + 27] << 24;
        int x7 = data[offset + 28] & 0xff | (data[offset + 29] & 0xff) << 8 | (data[offset + 30] & 0xff) << 16 | data[offset + 31] << 24;
        int x8 = data[offset + 32] & 0xff | (data[offset + 33] & 0xff) << 8 | (data[offset + 34] & 0xff) << 16 | data[offset + 35] << 24;
        int x9 = data[offset + 36] & 0xff | (data[offset + 37] & 0xff) << 8 | (data[offset + 38] & 0xff) << 16 | data[offset + 39] << 24;
        int x10 = data[offset + 40] & 0xff | (data[offset + 41] & 0xff) << 8 | (data[offset + 42] & 0xff) << 16 | data[offset + 43] << 24;
        int x11 = data[offset + 44] & 0xff | (data[offset + 45] & 0xff) << 8 | (data[offset + 46] & 0xff) << 16 | data[offset + 47] << 24;
        int x12 = data[offset + 48] & 0xff | (data[offset + 49] & 0xff) << 8 | (data[offset + 50] & 0xff) << 16 | data[offset + 51] << 24;
        int x13 = data[offset + 52] & 0xff | (data[offset + 53] & 0xff) << 8 | (data[offset + 54] & 0xff) << 16 | data[offset + 55] << 24;
        int x14 = data[offset + 56] & 0xff | (data[offset + 57] & 0xff) << 8 | (data[offset + 58] & 0xff) << 16 | data[offset + 59] << 24;
        int x15 = data[offset + 60] & 0xff | (data[offset + 61] & 0xff) << 8 | (data[offset + 62] & 0xff) << 16 | data[offset + 63] << 24;
        int t;

        // Round 1
        t = ((c ^ d) & b ^ d) + x0 - 680876936 + a;
        // (t >>> 25 | t << 7) is a left rotation by 7. The operand order changes between steps,
        // but every shift pair sums to 32, so each step rotates left. Round 1 mixes with ((c ^ d)
        // & b) ^ d, which takes c where b has a 1 bit and d elsewhere, and reads words 0 to 15 in
        // order. Each additive constant and rotation amount follows the MD5 standard.
        a = (t >>> 25 | t << 7) + b;
        t = ((b ^ c) & a ^ c) + x1 - 389564586 + d;
        d = (t >>> 20 | t << 12) + a;
        t = ((a ^ b) & d ^ b) + x2 + 606105819 + c;
        c = (t >>> 15 | t << 17) + d;
        t = ((d ^ a) & c ^ a) + x3 - 1044525330 + b;
        b = (t >>> 10 | t << 22) + c;
        t = ((c ^ d) & b ^ d) + x4 - 176418897 + a;
        a = (t << 7 | t >>> 25) + b;
        t = ((b ^ c) & a ^ c) + x5 + 1200080426 + d;
        d = (t << 12 | t >>> 20) + a;
        t = ((a ^ b) & d ^ b) + x6 - 1473231341 + c;
        c = (t << 17 | t >>> 15) + d;
        t = ((d ^ a) & c ^ a) + x7 - 45705983 + b;
        b = (t >>> 10 | t << 22) + c;
        t = ((c ^ d) & b ^ d) + x8 + 1770035416 + a;
        a = (t << 7 | t >>> 25) + b;
        t = ((b ^ c) & a ^ c) + x9 - 1958414417 + d;
        d = (t << 12 | t >>> 20) + a;
        t = ((a ^ b) & d ^ b) + x10 - 42063 + c;
        c = (t << 17 | t >>> 15) + d;
        t = ((d ^ a) & c ^ a) + x11 - 1990404162 + b;
        b = (t >>> 10 | t << 22) + c;
        t = ((c ^ d) & b ^ d) + x12 + 1804603682 + a;
        a = (t << 7 | t >>> 25) + b;
        t = ((b ^ c) & a ^ c) + x13 - 40341101 + d;
        d = (t << 12 | t >>> 20) + a;
        t = ((a ^ b) & d ^ b) + x14 - 1502002290 + c;
        c = (t << 17 | t >>> 15) + d;
        t = ((d ^ a) & c ^ a) + x15 + 1236535329 + b;
        b = (t << 22 | t >>> 10) + c;

        // Round 2
        t = ((c ^ b) & d ^ c) + x1 - 165796510 + a;
        // Round 2 uses ((c ^ b) & d) ^ c, which takes b where d is set and c elsewhere. It reads
        // words 1, 6, 11, 0 and so on, stepping by 5 modulo 16.
        a = (t << 5 | t >>> 27) + b;
        t = ((b ^ a) & c ^ b) + x6 - 1069501632 + d;
        d = (t << 9 | t >>> 23) + a;
        t = ((a ^ d) & b ^ a) + x11 + 643717713 + c;
        c = (t << 14 | t >>> 18) + d;
        t = ((d ^ c) & a ^ d) + x0 - 373897302 + b;
        b = (t << 20 | t >>> 12) + c;
        t = ((c ^ b) & d ^ c) + x5 - 701558691 + a;
        a = (t << 5 | t >>> 27) + b;
        t = ((b ^ a) & c ^ b) + x10 + 38016083 + d;
        d = (t << 9 | t >>> 23) + a;
        t = ((a ^ d) & b ^ a) + x15 - 660478335 + c;
        c = (t << 14 | t >>> 18) + d;
        t = ((d ^ c) & a ^ d) + x4 - 405537848 + b;
        b = (t << 20 | t >>> 12) + c;
        t = ((c ^ b) & d ^ c) + x9 + 568446438 + a;
        a = (t << 5 | t >>> 27) + b;
        t = ((b ^ a) & c ^ b) + x14 - 1019803690 + d;
        d = (t << 9 | t >>> 23) + a;
        t = ((a ^ d) & b ^ a) + x3 - 187363961 + c;
        c = (t << 14 | t >>> 18) + d;
        t = ((d ^ c) & a ^ d) + x8 + 1163531501 + b;
        b = (t << 20 | t >>> 12) + c;
        t = ((c ^ b) & d ^ c) + x13 - 1444681467 + a;
        a = (t << 5 | t >>> 27) + b;
        t = ((b ^ a) & c ^ b) + x2 - 51403784 + d;
        d = (t << 9 | t >>> 23) + a;
        t = ((a ^ d) & b ^ a) + x7 + 1735328473 + c;
        c = (t << 14 | t >>> 18) + d;
        t = ((d ^ c) & a ^ d) + x12 - 1926607734 + b;
        b = (t << 20 | t >>> 12) + c;

        // Round 3
        t = (c ^ b ^ d) + x5 - 378558 + a;
        // Round 3 mixes with a plain three-way XOR and reads words from 5 onward, stepping by 3
        // modulo 16 (5, 8, 11, 14, 1, ...).
        a = (t << 4 | t >>> 28) + b;
        t = (b ^ a ^ c) + x8 - 2022574463 + d;
        d = (t << 11 | t >>> 21) + a;
        t = (a ^ d ^ b) + x11 + 1839030562 + c;
        c = (t << 16 | t >>> 16) + d;
        t = (d ^ c ^ a) + x14 - 35309556 + b;
        b = (t << 23 | t >>> 9) + c;
        t = (c ^ b ^ d) + x1 - 1530992060 + a;
        a = (t << 4 | t >>> 28) + b;
        t = (b ^ a ^ c) + x4 + 1272893353 + d;
        d = (t << 11 | t >>> 21) + a;
        t = (a ^ d ^ b) + x7 - 155497632 + c;
        c = (t << 16 | t >>> 16) + d;
        t = (d ^ c ^ a) + x10 - 1094730640 + b;
        b = (t << 23 | t >>> 9) + c;
        t = (c ^ b ^ d) + x13 + 681279174 + a;
        a = (t << 4 | t >>> 28) + b;
        t = (b ^ a ^ c) + x0 - 358537222 + d;
        d = (t << 11 | t >>> 21) + a;
        t = (a ^ d ^ b) + x3 - 722521979 + c;
        c = (t << 16 | t >>> 16) + d;
        t = (d ^ c ^ a) + x6 + 76029189 + b;
        b = (t << 23 | t >>> 9) + c;
        t = (c ^ b ^ d) + x9 - 640364487 + a;
        a = (t << 4 | t >>> 28) + b;
        t = (b ^ a ^ c) + x12 - 421815835 + d;
        d = (t << 11 | t >>> 21) + a;
        t = (a ^ d ^ b) + x15 + 530742520 + c;
        c = (t << 16 | t >>> 16) + d;
        t = (d ^ c ^ a) + x2 - 995338651 + b;
        b = (t << 23 | t >>> 9) + c;

        // Round 4
        t = ((~d | b) ^ c) + x0 - 198630844 + a;
        // Round 4 uses c ^ (b | ~d) and reads words from 0 onward, stepping by 7 modulo 16 (0, 7,
        // 14, 5, ...).
        a = (t << 6 | t >>> 26) + b;
        t = ((~c | a) ^ b) + x7 + 1126891415 + d;
        d = (t << 10 | t >>> 22) + a;
        t = ((~b | d) ^ a) + x14 - 1416354905 + c;
        c = (t << 15 | t >>> 17) + d;
        t = ((~a | c) ^ d) + x5 - 57434055 + b;
        b = (t >>> 11 | t << 21) + c;
        t = ((~d | b) ^ c) + x12 + 1700485571 + a;
        a = (t << 6 | t >>> 26) + b;
        t = ((~c | a) ^ b) + x3 - 1894986606 + d;
        d = (t << 10 | t >>> 22) + a;
        t = ((~b | d) ^ a) + x10 - 1051523 + c;
        c = (t << 15 | t >>> 17) + d;
        t = ((~a | c) ^ d) + x1 - 2054922799 + b;
        b = (t << 21 | t >>> 11) + c;
        t = ((~d | b) ^ c) + x8 + 1873313359 + a;
        a = (t << 6 | t >>> 26) + b;
        t = ((~c | a) ^ b) + x15 - 30611744 + d;
        d = (t << 10 | t >>> 22) + a;
        t = ((~b | d) ^ a) + x6 - 1560198380 + c;
        c = (t << 15 | t >>> 17) + d;
        t = ((~a | c) ^ d) + x13 + 1309151649 + b;
        b = (t >>> 11 | t << 21) + c;
        t = ((~d | b) ^ c) + x4 - 145523070 + a;
        a = (t << 6 | t >>> 26) + b;
        t = ((~c | a) ^ b) + x11 - 1120210379 + d;
        d = (t << 10 | t >>> 22) + a;
        t = ((~b | d) ^ a) + x2 + 718787259 + c;
        c = (t << 15 | t >>> 17) + d;
        t = ((~a | c) ^ d) + x9 - 343485551 + b;
        b = (t << 21 | t >>> 11) + c;

        // Adds the block's result to the previous chaining value. The four additions are
        // independent, so their order does not matter.
        this.stateB += b;
        this.stateC += c;
        this.stateD += d;
        this.stateA += a;
    }

    @Override
    public byte[] engineDigest() {
        // With a fresh 16-byte array at offset 0, neither length check in the three-argument form
        // can fail, so the catch branch is not reached.
        try {
            byte[] out = new byte[16];
            this.engineDigest(out, 0, 16);
            return out;
        } catch (DigestException e) {
            return null;
        }
    }

    @Override
    public int engineDigest(byte[] buf, int offset, int len) throws DigestException {
        // Rejects a requested length or a space left in buf below the 16-byte digest size, before
        // any state is changed.
        if (len < 16) {
            throw new DigestException(StringCodec.decode(ByteMask.unmask(new byte[]{}, new byte[]{}),
                    ByteMask.unmask(new byte[]{}, new byte[]{})));
        }
        if (buf.length - offset < 16) {
            throw new DigestException(StringCodec.decode(ByteMask.unmask(new byte[]{}, new byte[]{}),
                    ByteMask.unmask(new byte[]{}, new byte[]{})));
        }
        // Padding is written straight into the pending buffer. pos is the first free byte, and
        // that byte receives the 0x80 marker.
        byte[] block = this.buffer;
        int pos = this.bufferOffset;
        // Padding marker; if it leaves no room for the length field, flush the block first
        block[pos] = (byte) 0x80;
        // If the marker lands at 56 or later, there is no room left for the 8-byte length. The
        // cases fall through to zero the rest of the block, which is then processed, and a further
        // block of zeros plus the length follows. For example, pos 58 zeroes 59 to 63 before
        // processing.
        switch (pos) {
            case 56:
                block[57] = 0;
            case 57:
                block[58] = 0;
            case 58:
                block[59] = 0;
            case 59:
                block[60] = 0;
            case 60:
                block[61] = 0;
            case 61:
                block[62] = 0;
            case 62:
                block[63] = 0;
            case 63:
                this.processBlock(block, 0);
                // Setting pos to -1 makes the next switch take case 7, which gives -4. The loop
                // then zeroes bytes 0 to 55 of the new block.
                pos = -1;
                break;
            default:
                break;
        }
        // Zero-fill the rest of the block up to byte 55
        int next;
        // Brings pos to a value congruent to 4 modulo 8, zeroing every byte between the marker and
        // pos+3. The loop below can then clear 8 bytes per pass. For example, a marker at 13 falls
        // in case 5: it zeroes 14 and 15 and sets pos to 12.
        switch (pos & 7) {
            case 0:
                next = pos + 4;
                block[pos + 1] = 0;
                block[pos + 2] = 0;
                block[pos + 3] = 0;
                block[next] = 0;
                block[pos + 5] = 0;
                block[pos + 6] = 0;
                block[pos + 7] = 0;
                pos = next;
                break;
            case 1:
                next = pos + 3;
                block[pos + 1] = 0;
                block[pos + 2] = 0;
                block[next] = 0;
                block[pos + 4] = 0;
                block[pos + 5] = 0;
                block[pos + 6] = 0;
                pos = next;
                break;
            case 2:
                next = pos + 2;
                block[pos + 1] = 0;
                block[next] = 0;
                block[pos + 3] = 0;
                block[pos + 4] = 0;
                block[pos + 5] = 0;
                pos = next;
                break;
            case 3:
                next = pos + 1;
                block[next] = 0;
                block[pos + 2] = 0;
                block[pos + 3] = 0;
                block[pos + 4] = 0;
                pos = next;
                break;
            case 4:
                block[pos + 1] = 0;
                block[pos + 2] = 0;
                block[pos + 3] = 0;
                break;
            case 5:
                next = pos - 1;
                block[pos + 1] = 0;
                block[pos + 2] = 0;
                pos = next;
                break;
            case 6:
                next = pos - 2;
                block[pos + 1] = 0;
                pos = next;
                break;
            case 7:
                pos -= 3;
                break;
            default:
                break;
        }
        // Each pass zeroes pos+4 to pos+11. The loop stops once pos reaches 52, at which point
        // bytes up to 55 are clear. A marker at 55 gives pos 52, so the loop does not run.
        while (true) {
            int end = pos + 8;
            if (end > 52) {
                break;
            }
            block[pos + 4] = 0;
            block[pos + 5] = 0;
            block[pos + 6] = 0;
            block[pos + 7] = 0;
            block[end] = 0;
            block[pos + 9] = 0;
            block[pos + 10] = 0;
            block[pos + 11] = 0;
            pos = end;
        }
        // Message length in bits, little-endian
        long count = this.byteCount;
        // The low 32 bits of the bit count are the byte count shifted left by 3. For example, 3
        // bytes gives 24 in byte 56 and zeros in bytes 57 to 59.
        int shiftLeft3 = ((int) count) << 3;
        block[56] = ((byte) shiftLeft3);
        block[57] = ((byte) (shiftLeft3 >>> 8));
        block[58] = ((byte) (shiftLeft3 >>> 16));
        block[59] = ((byte) (shiftLeft3 >>> 24));
        // The high 32 bits of the bit count are byteCount >>> 29. These are the bits that the left
        // shift by 3 moved out of the low word.
        shiftLeft3 = ((int) (count >>> 29));
        block[60] = ((byte) shiftLeft3);
        block[61] = ((byte) (shiftLeft3 >>> 8));
        block[62] = ((byte) (shiftLeft3 >>> 16));
        block[63] = ((byte) (shiftLeft3 >>> 24));
        // The digest is A, B, C, D, each written low byte first, into buf starting at offset.
        this.processBlock(block, 0);
        int a = this.stateA;
        buf[offset] = ((byte) a);
        buf[offset + 1] = ((byte) (a >>> 8));
        buf[offset + 2] = ((byte) (a >>> 16));
        buf[offset + 3] = ((byte) (a >>> 24));
        int b = this.stateB;
        buf[offset + 4] = ((byte) b);
        buf[offset + 5] = ((byte) (b >>> 8));
        buf[offset + 6] = ((byte) (b >>> 16));
        buf[offset + 7] = ((byte) (b >>> 24));
        int c = this.stateC;
        buf[offset + 8] = ((byte) c);
        buf[offset + 9] = ((byte) (c >>> 8));
        buf[offset + 10] = ((byte) (c >>> 16));
        buf[offset + 11] = ((byte) (c >>> 24));
        int d = this.stateD;
        buf[offset + 12] = ((byte) d);
        buf[offset + 13] = ((byte) (d >>> 8));
        buf[offset + 14] = ((byte) (d >>> 16));
        buf[offset + 15] = ((byte) (d >>> 24));
        // Resetting after output means a later update starts a new message, matching MessageDigest
        // semantics.
        this.engineReset();
        return 16;
    }

    @Override
    public int engineGetDigestLength() {
        // 128 bits is 16 bytes, the value both digest methods produce.
        return 128 / 8;
    }

    @Override
    public void engineReset() {
        this.bufferOffset = 0;
        this.byteCount = 0;
        byte[] buf = this.buffer;
        // Steps i through 60, 52, ..., 4. Each pass clears i-4 to i+3, so all 64 bytes are
        // cleared; the loop ends at i = -4.
        for (int i = 60; i >= 0; i -= 8) {
            buf[i - 4] = 0;
            buf[i - 3] = 0;
            buf[i - 2] = 0;
            buf[i - 1] = 0;
            buf[i] = 0;
            buf[i + 1] = 0;
            buf[i + 2] = 0;
            buf[i + 3] = 0;
        }
        this.initState();
    }

    @Override
    public void engineUpdate(byte b) {
        // Counts the byte before buffering it, so byteCount includes bytes that are still waiting
        // in an unprocessed partial block.
        ++this.byteCount;
        int pos = this.bufferOffset;
        // When positions 0 to 62 are free, the byte is simply appended. The 64th byte completes
        // the block, which is then hashed at once.
        if (pos < 63) {
            byte[] block = this.buffer;
            this.bufferOffset = pos + 1;
            block[pos] = b;
            return;
        }
        this.buffer[63] = b;
        this.processBlock(this.buffer, 0);
        this.bufferOffset = 0;
    }

    @Override
    public void engineUpdate(byte[] buf, int offset, int len) {
        // Rejects a negative offset or length, or a range that runs past the array. Nothing is
        // counted or buffered when the check fails.
        if ((offset >= 0) && (len >= 0) && (offset + len <= buf.length)) {
            this.byteCount += len;
            int pos = this.bufferOffset;
            // Tops up a partly filled buffer first, so that blocks keep their byte order. For
            // example, with bufferOffset 10 and len 200, this step copies 54 bytes and processes
            // the block, leaving 146 bytes. The next loop does not run, the 64-byte loop takes two
            // blocks, and 18 bytes are buffered.
            if ((pos > 0) && (pos + len >= 64)) {
                int fill = 64 - pos;
                System.arraycopy(buf, offset, this.buffer, pos, fill);
                this.bufferOffset = 0;
                this.processBlock(this.buffer, 0);
                offset += fill;
                len -= fill;
            }
            // Processes eight whole blocks per pass straight from the caller's array. This gives
            // the same result as the single-block loop that follows.
            while (len >= 512) {
                this.processBlock(buf, offset);
                this.processBlock(buf, offset + 64);
                this.processBlock(buf, offset + 128);
                this.processBlock(buf, offset + 192);
                this.processBlock(buf, offset + 256);
                this.processBlock(buf, offset + 320);
                this.processBlock(buf, offset + 384);
                this.processBlock(buf, offset + 448);
                offset += 512;
                len -= 512;
            }
            // Whole remaining blocks also skip the buffer. When pos was non-zero and pos+len
            // stayed below 64, len is under 64 here, so this loop does nothing.
            while (len >= 64) {
                this.processBlock(buf, offset);
                offset += 64;
                len -= 64;
            }
            // The leftover tail is stored after any bytes already buffered. The buffer stays below
            // 64 bytes, because either it was emptied above or pos+len is under 64.
            if (len > 0) {
                System.arraycopy(buf, offset, this.buffer, this.bufferOffset, len);
                this.bufferOffset += len;
            }
            return;
        }
        // Reports the given offset as the bad index, whichever of the three checks failed.
        throw new ArrayIndexOutOfBoundsException(offset);
    }

    public void initState() {
        // These are the standard MD5 initial chaining values, shared by initial construction and
        // every reset.
        this.stateA = 1732584193;
        this.stateB = -271733879;
        this.stateC = -1732584194;
        this.stateD = 271733878;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies the ints and the long. The buffer array is then cloned, so the copy
        // and the original do not share the pending partial block.
        Md5Digest copy = (Md5Digest) super.clone();
        copy.buffer = this.buffer.clone();
        return copy;
    }

}
