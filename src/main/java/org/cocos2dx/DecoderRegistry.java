package org.cocos2dx;

import java.util.HashMap;
import java.util.Map;

/** The message decoders a stream may use, by encoding name. */
public final class DecoderRegistry {
    private static final DecoderRegistry DEFAULT = new DecoderRegistry()
            .with("identity", Codecs.Plain.INSTANCE)
            .with("gzip", new Codecs.Gzip());

    private final Map<String, MessageDecoder> decoders = new HashMap<>();

    public static DecoderRegistry getDefault() {
        return DEFAULT;
    }

    /** A copy with the decoder under the name. */
    public DecoderRegistry with(String encoding, MessageDecoder decoder) {
        DecoderRegistry copy = new DecoderRegistry();
        copy.decoders.putAll(decoders);
        copy.decoders.put(encoding, decoder);
        return copy;
    }

    /** The decoder for the encoding, or null. */
    public MessageDecoder lookup(String encoding) {
        return decoders.get(encoding);
    }
}
