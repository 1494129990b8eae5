package org.cocos2dx;

import java.io.InputStream;

/** Writes a stream's outbound messages as frames. */
public interface FrameWriter {
    FrameWriter setCompressor(MessageEncoder compressor);

    FrameWriter setMessageCompression(boolean enabled);

    void writePayload(InputStream message);

    void setMaxOutboundMessageSize(int maxSize);

    void flush();

    boolean isClosed();

    /** Sends what is left and marks the end of the stream. */
    void close();

    /** Drops what is left without sending it. */
    void dispose();
}
