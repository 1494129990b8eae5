package org.cocos2dx;

import java.io.ByteArrayOutputStream;

/** A buffer that frames are written into before they go to the transport. */
public final class fP {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void write(byte[] src, int offset, int length) {
        bytes.write(src, offset, length);
    }

    public int readableBytes() {
        return bytes.size();
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
