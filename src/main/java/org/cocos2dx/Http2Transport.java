package org.cocos2dx;

import io.grpc.Status;
import java.util.List;

import okio.Buffer;

/** The HTTP/2 connection a server stream runs on. */
public interface Http2Transport {
    void onStreamClosed(int streamId, boolean flush);

    /** Writes the connection's frames. */
    interface Writer {
        void writeHeaders(boolean outFinished, int streamId, List<HeaderEntry> headers);

        void data(boolean outFinished, int streamId, Buffer data);

        void windowUpdate(int streamId, long increment);

        void resetStream(int streamId, ResetCode code);

        void flush();
    }

    /** Hears the frames of one stream. */
    interface StreamListener {
        void onDataReceived(Buffer frameBuffer, int bytesProcessed, boolean endOfStream);

        void onRemoteClose(Status status);

        boolean isEndStreamReceived();

        void runLocked(Runnable runnable);

        int getWindowSize();
    }
}
