package org.cocos2dx;

import io.grpc.Attributes;

public interface StreamHandle extends BaseStream {
    void setListener(TaskExecutor listener);

    Attributes getAttributes();

    void sendHeaders(Qk headers);

    void setCompressor(StreamCompressor compressor);

    int getMessageCount();

    @NullableRef
    String getDescription();

    void start(TaskExecutor listener, Qk headers);

    SF getStatus();

    void setDecoratedStream(Stoppable stoppable);
}
