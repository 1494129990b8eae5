package org.cocos2dx;

/** The message decoders a stream may use, by encoding name. */
public final class DecoderRegistry {
}
