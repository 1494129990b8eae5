package org.cocos2dx;

/** The message decompressors a channel accepts. */
public final class DecompressorSet {
}
