package org.cocos2dx;

/** Compresses the messages a stream sends. */
public interface StreamCompressor {
}
