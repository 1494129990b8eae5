package org.cocos2dx;

/** The message compressors a channel may use. */
public final class CompressorSet {
}
