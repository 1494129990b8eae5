package org.cocos2dx;

import okio.Buffer;

/** Outbound data of the streams: written at once, and what waits for it run after. */
public class FlowController {
    private final Http2Transport.Writer writer;

    public FlowController(Http2Transport.Writer writer) {
        this.writer = writer;
    }

    /** A stream taking part in flow control. */
    public interface Participant {
        StreamState getFlowState();
    }

    /** One stream's outbound state. */
    public static final class StreamState {
        final int streamId;

        StreamState(int streamId) {
            this.streamId = streamId;
        }
    }

    public StreamState createState(Participant participant, int streamId) {
        return new StreamState(streamId);
    }

    public void send(boolean outFinished, StreamState state, Buffer data, boolean flush) {
        writer.data(outFinished, state.streamId, data);
        if (flush) {
            writer.flush();
        }
    }

    /** Runs the task once the stream's data is written; it always is, so at once. */
    public void runWhenDrained(StreamState state, Runnable task) {
        task.run();
    }
}
