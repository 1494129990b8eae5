package org.cocos2dx;

import io.grpc.Attributes;
import io.grpc.Deadline;
import io.grpc.Status;
import java.io.InputStream;

/** The client side of a call's stream: what the call asks of it. The events that a client stream has no use for do nothing by default. */
public interface ClientStream {
    /** Sets the decoders the stream may use for inbound messages. */
    void setDecompressorRegistry(DecoderRegistry registry);

    void halfClose();

    /** Starts the stream; events go to the listener. */
    void start(InboundListener listener);

    default void onName(String name) {
    }

    default void onLevel(int level) {
    }

    default void onMetrics(Metrics metrics) {
    }

    void writeMessage(InputStream message);

    void setMaxOutboundMessageSize(int size);

    /** Ends the stream with the given (not OK) status. */
    void cancel(Status reason);

    void setDeadline(Deadline deadline);

    void setFullStreamDecompression(boolean enabled);

    Attributes getAttributes();

    default void onReset() {
    }

    void flush();

    void appendDiagnostics(DiagnosticsBuilder builder);

    default void setReady(boolean ready) {
    }

    /** Asks for that many more messages. */
    void request(int count);

    boolean isReady();
}
