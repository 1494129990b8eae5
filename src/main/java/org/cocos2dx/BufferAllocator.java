package org.cocos2dx;

/** Gives the buffers outbound frames are written into. */
public interface BufferAllocator {
    fP allocate(int capacityHint);
}
