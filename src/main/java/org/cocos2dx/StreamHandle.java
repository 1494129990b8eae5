/*
 * Stream contract extending BaseStream with listener and header setup, compression, message
 * counting, status, attributes and a decorated-stream hook.
 */
package org.cocos2dx;

import javax.annotation.Nullable;
import io.grpc.Attributes;
import io.grpc.Status;

public interface StreamHandle extends BaseStream {
    void setListener(InboundListener listener);

    Attributes getAttributes();

    void sendHeaders(CallHeaders headers);

    void setCompressor(StreamCompressor compressor);

    int getMessageCount();

    @Nullable
    String getDescription();

    void start(InboundListener listener, CallHeaders headers);

    Status getStatus();

    void setDecoratedStream(Stoppable stoppable);
}
