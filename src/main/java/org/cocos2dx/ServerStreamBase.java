package org.cocos2dx;

import io.grpc.Attributes;
import io.grpc.Status;
import java.io.InputStream;

/**
 * The server side of a stream: headers, framed messages and trailers go out through the sink;
 * inbound frames are deframed by the transport state and handed to its listener.
 */
public abstract class ServerStreamBase extends StreamBase implements MessageWriter.Sink {
    /** The trailer that carries the status code. */
    public static final Attributes.Key<Status.Code> STATUS_KEY = Attributes.Key.create("status");

    private final MessageWriter framer;
    private boolean headersSent;
    private boolean outboundClosed;

    protected ServerStreamBase(ByteSinkFactory bufferFactory, StatsContext statsTraceCtx) {
        framer = new MessageWriter(this, bufferFactory, statsTraceCtx);
    }

    public abstract int getStreamId();

    public abstract Sink getSink();

    public abstract TransportState getTransportState();

    public abstract Attributes getDispatcher();

    public abstract String getStreamLabel();

    @Override
    public final FrameWriter framer() {
        return framer;
    }

    @Override
    public final State state() {
        return getTransportState();
    }

    public final void writeHeaders(CallHeaders headers) {
        headersSent = true;
        getSink().writeHeaders(headers);
    }

    @Override
    public final void sendFrame(ByteSink frame, boolean endOfStream, boolean flush, int numMessages) {
        if (frame != null) {
            getSink().writeFrame(frame, flush, numMessages);
        }
    }

    /** Sends what is framed, then the trailers with the status code. */
    public final void close(Status status, CallHeaders trailers) {
        if (!outboundClosed) {
            outboundClosed = true;
            closeFramer();
            trailers.put(STATUS_KEY, status.getCode());
            getSink().writeTrailers(trailers, headersSent, status);
        }
    }

    public final void cancel(Status status) {
        getSink().cancel(status);
    }

    /** Counts bytes handed to the transport. */
    public final void recordOutboundBytes(int bytes) {
        getTransportState().outboundBytes += bytes;
    }

    /** Where a server stream's outbound events go. */
    public interface Sink {
        void writeHeaders(CallHeaders metadata);

        void writeFrame(ByteSink frame, boolean flush, int numMessages);

        void writeTrailers(CallHeaders metadata, boolean headersSent, Status status);

        void cancel(Status status);
    }

    /** Inbound side of a server stream. */
    public abstract static class TransportState extends StreamBase.State {
        public InboundListener listener;
        public long outboundBytes;
        private boolean closedReported;

        public TransportState(int maxMessageSize, StatsContext statsTraceCtx, TransportMonitor transport) {
            super(maxMessageSize, statsTraceCtx, transport);
        }

        public abstract void onDeframeFailed(Throwable cause);

        @Override
        public final InboundListener listener() {
            return listener;
        }

        @Override
        public final void deframeFailed(Throwable cause) {
            onDeframeFailed(cause);
        }

        @Override
        public void deframerClosed(boolean hasPartialMessage) {
            if (hasPartialMessage) {
                deframeFailed(Status.INTERNAL.withDescription("Stream ended mid-message").asRuntimeException());
            }
        }

        public final void onInboundData(ByteReader frame, boolean endOfStream) {
            deframe(frame);
            if (endOfStream) {
                closeDeframer(false);
            }
        }

        /** Ends the inbound side and tells the listener how the stream closed. */
        public final void reportStatus(Status status) {
            closeDeframer(true);
            if (!closedReported) {
                closedReported = true;
                listener.closed(status, InboundListener.Progress.PROCESSED, new CallHeaders());
                if (getTracker() != null) {
                    getTracker().onClosed(status.isOk());
                }
            }
        }

        /** The stream finished: its trailers are out. */
        public final void markComplete() {
            reportStatus(Status.OK);
        }
    }
}
