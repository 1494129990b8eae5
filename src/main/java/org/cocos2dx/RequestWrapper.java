package org.cocos2dx;

import io.grpc.Attributes;

/** The header keys and call options a client stream reads. */
public final class RequestWrapper {
    public static final Attributes.Key<String> STREAM_ENCODING_KEY = Attributes.Key.create("stream-encoding");
    public static final Attributes.Key<String> MESSAGE_ENCODING_KEY = Attributes.Key.create("message-encoding");
    public static final Attributes.Key<Long> TIMEOUT_KEY = Attributes.Key.create("timeout");
    public static final qx.Key<Boolean> FULL_STREAM_DECOMPRESSION =
            qx.Key.createWithDefault("full-stream-decompression", false);

    private RequestWrapper() {
    }

    /** Whether the call asks for the whole stream to be decompressed. */
    public static boolean fullStreamDecompression(qx callOptions) {
        return callOptions.getOption(FULL_STREAM_DECOMPRESSION);
    }
}
