package org.cocos2dx;

import javax.annotation.Nullable;
import io.grpc.Attributes;

public interface StreamHandle extends BaseStream {
    void setListener(TaskExecutor listener);

    Attributes getAttributes();

    void sendHeaders(Qk headers);

    void setCompressor(StreamCompressor compressor);

    int getMessageCount();

    @Nullable
    String getDescription();

    void start(TaskExecutor listener, Qk headers);

    SF getStatus();

    void setDecoratedStream(Stoppable stoppable);
}
