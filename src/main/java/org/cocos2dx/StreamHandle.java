package org.cocos2dx;

public interface StreamHandle extends BaseStream {
    void setListener(Source2 listener);

    NumberVerifier getAttributes();

    void sendHeaders(Callback3 headers);

    void setCompressor(StreamCompressor compressor);

    int getMessageCount();

    @NullableRef
    String getDescription();

    void start(Source2 listener, Callback3 headers);

    StreamStatus getStatus();

    void setDecoratedStream(Stoppable stoppable);
}
