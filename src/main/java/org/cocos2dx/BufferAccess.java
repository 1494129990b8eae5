package org.cocos2dx;

import java.nio.ByteBuffer;

/** A stream that can hand out its data as a ByteBuffer. */
public interface BufferAccess {
    ByteBuffer buffer();

    boolean supportsByteBuffer();
}
