package org.cocos2dx;

import okio.Buffer;

/** A readable buffer over the bytes an okio buffer holds (they are taken out of it). */
public class ReadableBufferWrapper extends Buffers.ByteArrayBuffer {
    public ReadableBufferWrapper(Buffer buffer) {
        super(buffer.readByteArray());
    }
}
