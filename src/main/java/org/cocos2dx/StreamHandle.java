package org.cocos2dx;

import io.grpc.Status;

public interface StreamHandle extends BaseStream {
    void setListener(InboundListener listener);

    Dispatcher getAttributes();

    void sendHeaders(CallHeaders headers);

    void setCompressor(StreamCompressor compressor);

    int getMessageCount();

    @NullableRef
    String getDescription();

    void start(InboundListener listener, CallHeaders headers);

    Status getStatus();

    void setDecoratedStream(Stoppable stoppable);
}
