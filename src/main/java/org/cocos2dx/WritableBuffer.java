/*
 * Collects written bytes in memory. readByteArray hands back everything written since the last
 * read and clears the buffer.
 */
package org.cocos2dx;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Bytes written one after another, then read out at once. */
public final class WritableBuffer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public WritableBuffer writeByte(int b) {
        // Only the low 8 bits are kept: writeByte(0x141) stores 0x41.
        out.write(b);
        return this;
    }

    public WritableBuffer writeUtf8(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public byte[] readByteArray() {
        byte[] bytes = out.toByteArray();
        // The reset means a second read returns only bytes written after the first.
        out.reset();
        return bytes;
    }
}
