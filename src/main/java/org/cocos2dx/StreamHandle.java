package org.cocos2dx;

public interface StreamHandle extends BaseStream {
    void setListener(SF listener);

    Dispatcher getAttributes();

    void sendHeaders(Qk headers);

    void setCompressor(StreamCompressor compressor);

    int getMessageCount();

    @NullableRef
    String getDescription();

    void start(SF listener, Qk headers);

    SF getStatus();

    void setDecoratedStream(Stoppable stoppable);
}
