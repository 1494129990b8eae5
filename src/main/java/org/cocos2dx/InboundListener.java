package org.cocos2dx;

import io.grpc.Status;
import java.io.InputStream;

/** Hears the inbound events of a stream. */
public interface InboundListener {
    void headersRead(CallHeaders headers);

    void messageRead(InputStream message);

    /** The stream closed with the status and trailers. */
    void closed(Status status, Progress progress, CallHeaders trailers);

    /** How far a call got before it closed. */
    enum Progress {
        PROCESSED
    }
}
