package org.cocos2dx;

import java.io.InputStream;

/** The client side of a call's stream: what the call asks of it. */
public interface CallResult {
    /** Sets the decoders the stream may use for inbound messages. */
    void setDecompressorRegistry(DecoderRegistry registry);

    void halfClose();

    /** Starts the stream; events go to the listener. */
    void start(TaskExecutor listener);

    void onName(String name);

    void onLevel(int level);

    void onMetrics(Metrics metrics);

    void onStream(InputStream stream);

    void setMaxOutboundMessageSize(int size);

    /** Ends the stream with the given (not OK) status. */
    void cancel(SF reason);

    void setDeadline(agd deadline);

    void setFullStreamDecompression(boolean enabled);

    Dispatcher getAttributes();

    void onReset();

    void flush();

    void appendDiagnostics(DiagnosticsBuilder builder);

    void setReady(boolean isDown);

    /** Asks for that many more messages. */
    void request(int count);

    boolean isReady();
}
