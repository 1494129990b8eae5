package org.cocos2dx;

import com.google.common.base.Preconditions;

import io.grpc.Attributes;
import io.grpc.Status;
import java.util.List;

import okio.Buffer;
import androidx.annotation.GuardedBy;

public class Http2Stream extends ServerStreamBase {
    public final FrameHandler sink = new FrameHandler();
    public final Http2StreamState state;
    public final Attributes attributes;
    public final String streamLabel;
    public final TransportMonitor transport;

    public Http2Stream(Http2StreamState state, Attributes attributes, String streamLabel, StatsContext statsTraceCtx, TransportMonitor transport) {
        super(new BufferFactory(), statsTraceCtx);
        this.state = Preconditions.checkNotNull(state, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.attributes = Preconditions.checkNotNull(attributes, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.streamLabel = streamLabel;
        this.transport = Preconditions.checkNotNull(transport, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Http2StreamState getStreamState(Http2Stream http2Stream) {
        return http2Stream.state;
    }

    public static void recordSentBytes(Http2Stream http2Stream, int bytes) {
        http2Stream.recordOutboundBytes(bytes);
    }

    public static TransportMonitor getTransport(Http2Stream http2Stream) {
        return http2Stream.transport;
    }

    @Override
    public int getStreamId() {
        return Http2StreamState.getStreamIdOf(this.state);
    }

    @Override
    public FrameHandler getSink() {
        return this.sink;
    }

    @Override
    public Http2StreamState getTransportState() {
        return this.state;
    }

    @Override
    public Attributes getDispatcher() {
        return this.attributes;
    }

    @Override
    public String getStreamLabel() {
        return this.streamLabel;
    }

    public class FrameHandler implements ServerStreamBase.Sink {

        @Override
        public void writeHeaders(CallHeaders metadata) {
            try (TraceScope scoped = Tracing.traceTask(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                List<HeaderEntry> list = HeaderConverter.toResponseHeaders(metadata);
                synchronized (Http2StreamState.getLockOf(Http2Stream.getStreamState(Http2Stream.this))) {
                    Http2StreamState.writeHeaders(Http2Stream.getStreamState(Http2Stream.this), list);
                }
            }
        }

        @Override
        public void writeFrame(ByteSink frame, boolean flush, int numMessages) {
            try (TraceScope scoped = Tracing.traceTask(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Buffer data = ((BufferByteSink) frame).getBuffer();
                int size = (int) data.size();
                if (size > 0) {
                    Http2Stream.recordSentBytes(Http2Stream.this, size);
                }
                synchronized (Http2StreamState.getLockOf(Http2Stream.getStreamState(Http2Stream.this))) {
                    Http2StreamState.writeData(Http2Stream.getStreamState(Http2Stream.this), data, flush);
                    Http2Stream.getTransport(Http2Stream.this).recordSent(numMessages);
                }
            }
        }

        @Override
        public void writeTrailers(CallHeaders metadata, boolean headersSent, Status status) {
            try (TraceScope scoped = Tracing.traceTask(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                List<HeaderEntry> list = HeaderConverter.toTrailers(metadata, headersSent);
                synchronized (Http2StreamState.getLockOf(Http2Stream.getStreamState(Http2Stream.this))) {
                    Http2StreamState.writeTrailers(Http2Stream.getStreamState(Http2Stream.this), list);
                }
            }
        }

        @Override
        public void cancel(Status status) {
            try (TraceScope scoped = Tracing.traceTask(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                synchronized (Http2StreamState.getLockOf(Http2Stream.getStreamState(Http2Stream.this))) {
                    Http2StreamState.closeWithError(Http2Stream.getStreamState(Http2Stream.this), ResetCode.CANCEL, status);
                }
            }
        }
    }

    public static class Http2StreamState extends ServerStreamBase.TransportState implements FlowController.Participant, Http2Transport.StreamListener {

        @GuardedBy("lock")
        public final Http2Transport connection;
        public final PerfTag tag;

        @GuardedBy("lock")
        public int processedWindow;
        public final int streamId;

        @GuardedBy("lock")
        public boolean closed = false;
        public final Object lock;

        @GuardedBy("lock")
        public final Http2Transport.Writer frameWriter;
        public final int initialWindowSize;

        @GuardedBy("lock")
        public final FlowController flowController;

        @GuardedBy("lock")
        public boolean endStreamReceived;

        @GuardedBy("lock")
        public int windowSize;
        public final FlowController.StreamState flowControlState;

        public Http2StreamState(Http2Transport connection, int streamId, int maxMessageSize, StatsContext statsTraceCtx, Object lock, Http2Transport.Writer writer, FlowController flowController, int windowSize, TransportMonitor transport, String methodName) {
            super(maxMessageSize, statsTraceCtx, transport);
            this.connection = Preconditions.checkNotNull(connection, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.streamId = streamId;
            this.lock = Preconditions.checkNotNull(lock, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.frameWriter = writer;
            this.flowController = flowController;
            this.windowSize = windowSize;
            this.processedWindow = windowSize;
            this.initialWindowSize = windowSize;
            this.tag = Tracing.createTag(methodName);
            this.flowControlState = flowController.createState(this, streamId);
        }

        public static int getStreamIdOf(Http2StreamState http2StreamState) {
            return http2StreamState.streamId;
        }

        @Override
        public void onDataReceived(Buffer frameBuffer, int bytesProcessed, boolean endOfStream) {
            synchronized (this.lock) {
                Tracing.event(StringDecoder.decode(new byte[]{}, new byte[]{}), this.tag);
                if (endOfStream) {
                    this.endStreamReceived = true;
                }
                this.windowSize -= bytesProcessed;
                super.onInboundData(new ReadableBufferWrapper(frameBuffer), endOfStream);
            }
        }

        @Override
        public void onRemoteClose(Status status) {
            Tracing.event(StringDecoder.decode(new byte[]{}, new byte[]{}), this.tag);
            reportStatus(status);
        }

        @Override
        @GuardedBy("lock")
        public void onDeframeFailed(Throwable e) {
            closeStream(ResetCode.INTERNAL_ERROR, Status.fromThrowable(e));
        }

        @Override
        public boolean isEndStreamReceived() {
            synchronized (this.lock) {
                return this.endStreamReceived;
            }
        }

        @Override
        @GuardedBy("lock")
        public void runLocked(Runnable runnable) {
            synchronized (this.lock) {
                runnable.run();
            }
        }

        @Override
        public int getWindowSize() {
            synchronized (this.lock) {
                return this.windowSize;
            }
        }

        // Replenishes the inbound window once half of it has been consumed.
        @Override
        @GuardedBy("lock")
        public void onBytesRead(int bytes) {
            this.processedWindow -= bytes;
            if (this.processedWindow <= this.initialWindowSize * 0.5f) {
                int delta = this.initialWindowSize - this.processedWindow;
                this.windowSize += delta;
                this.processedWindow += delta;
                this.frameWriter.windowUpdate(this.streamId, delta);
                this.frameWriter.flush();
            }
        }

        @Override
        public FlowController.StreamState getFlowState() {
            return this.flowControlState;
        }

        @GuardedBy("lock")
        public final void closeStream(ResetCode errorCode, Status reason) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            this.frameWriter.resetStream(this.streamId, errorCode);
            reportStatus(reason);
            this.connection.onStreamClosed(this.streamId, true);
        }

        public final void deliverHeaders(List<HeaderEntry> headers) {
            deliverHeadersLocked(headers);
        }

        @GuardedBy("lock")
        public final void sendData(Buffer data, boolean flush) {
            if (this.closed) {
                return;
            }
            this.flowController.send(false, this.flowControlState, data, flush);
        }

        @GuardedBy("lock")
        public final void sendHeaders(List<HeaderEntry> headers) {
            this.frameWriter.writeHeaders(false, this.streamId, headers);
            this.frameWriter.flush();
        }

        @GuardedBy("lock")
        public final void sendHeadersDeferred(List<HeaderEntry> headers) {
            this.flowController.runWhenDrained(this.flowControlState, () -> deliverHeaders(headers));
        }

        public final void deliverHeadersLocked(List<HeaderEntry> headers) {
            synchronized (this.lock) {
                this.frameWriter.writeHeaders(true, this.streamId, headers);
                if (!this.endStreamReceived) {
                    this.frameWriter.resetStream(this.streamId, ResetCode.NO_ERROR);
                }
                this.connection.onStreamClosed(this.streamId, true);
                markComplete();
            }
        }

        public static void writeHeaders(Http2StreamState state, List<HeaderEntry> headers) {
            state.sendHeaders(headers);
        }

        public static void writeData(Http2StreamState state, Buffer buffer, boolean flush) {
            state.sendData(buffer, flush);
        }

        public static void writeTrailers(Http2StreamState state, List<HeaderEntry> trailers) {
            state.sendHeadersDeferred(trailers);
        }

        public static void closeWithError(Http2StreamState state, ResetCode resetCode, Status status) {
            state.closeStream(resetCode, status);
        }

        public static Object getLockOf(Http2StreamState state) {
            return state.lock;
        }
    }
}
