package org.cocos2dx;

import io.grpc.Attributes;
import io.grpc.CallOptions;

/** The header keys and call options a client stream reads. */
public final class StreamKeys {
    public static final Attributes.Key<String> STREAM_ENCODING_KEY = Attributes.Key.create("stream-encoding");
    public static final Attributes.Key<String> MESSAGE_ENCODING_KEY = Attributes.Key.create("message-encoding");
    public static final Attributes.Key<Long> TIMEOUT_KEY = Attributes.Key.create("timeout");
    public static final CallOptions.Key<Boolean> FULL_STREAM_DECOMPRESSION =
            CallOptions.Key.createWithDefault("full-stream-decompression", false);

    private StreamKeys() {
    }

    /** Whether the call asks for the whole stream to be decompressed. */
    public static boolean fullStreamDecompression(CallOptions callOptions) {
        return callOptions.getOption(FULL_STREAM_DECOMPRESSION);
    }
}
