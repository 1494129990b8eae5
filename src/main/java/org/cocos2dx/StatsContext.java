/*
 * Accumulates one stream's statistics in public fields: counters are incremented, byte totals are
 * summed, and the trailers and close status are overwritten with the latest call.
 */
package org.cocos2dx;

import io.grpc.Status;

/** Statistics of one stream: messages and bytes each way, and how it closed. */
public class StatsContext {
    public int inboundHeaders;
    public int outboundMessages;
    public long outboundWireBytes;
    public long outboundUncompressedBytes;
    public CallHeaders trailers;
    public Status closedStatus;

    public void inboundHeaders() {
        inboundHeaders++;
    }

    /**
     * Keeps only the most recent trailers, replacing any earlier value.
     */
    public void inboundTrailers(CallHeaders trailers) {
        this.trailers = trailers;
    }

    public void streamClosed(Status status) {
        closedStatus = status;
    }

    /**
     * The seqNo argument is not stored; only the message count grows.
     */
    public void outboundMessage(int seqNo) {
        outboundMessages++;
    }

    public void outboundMessageSent(int seqNo, long wireSize, long uncompressedSize) {
    }

    public void outboundUncompressedSize(long bytes) {
        outboundUncompressedBytes += bytes;
    }

    public void outboundWireSize(long bytes) {
        outboundWireBytes += bytes;
    }
}
