package org.cocos2dx;

import com.google.common.base.Preconditions;

import io.grpc.Status;
import java.util.List;

import okio.Buffer;
import androidx.annotation.GuardedBy;

public class Http2Stream extends ServerStreamBase {
    public final FrameHandler listener = new FrameHandler();
    public final Http2StreamState state;
    public final Dispatcher frameWriter;
    public final String streamId;
    public final TransportMonitor transport;

    public Http2Stream(Http2StreamState http2StreamState, Dispatcher dispatcher, String str, StatsContext traceContext, TransportMonitor tc) {
        super(new BufferFactory(), traceContext);
        this.state = Preconditions.checkNotNull(http2StreamState, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.frameWriter = Preconditions.checkNotNull(dispatcher, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.streamId = str;
        this.transport = Preconditions.checkNotNull(tc, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Http2StreamState getStreamState(Http2Stream http2Stream) {
        return http2Stream.state;
    }

    public static void updateWindow(Http2Stream http2Stream, int i) {
        http2Stream.recordOutboundBytes(i);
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
        return this.listener;
    }

    @Override
    public Http2StreamState getTransportState() {
        return this.state;
    }

    @Override
    public Dispatcher getDispatcher() {
        return this.frameWriter;
    }

    @Override
    public String getStreamLabel() {
        return this.streamId;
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
        public void writeFrame(ByteSink byteSink, boolean z, int i) {
            try (TraceScope scoped = Tracing.traceTask(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Buffer data = ((BufferByteSink) byteSink).getBuffer();
                int size = (int) data.size();
                if (size > 0) {
                    Http2Stream.updateWindow(Http2Stream.this, size);
                }
                synchronized (Http2StreamState.getLockOf(Http2Stream.getStreamState(Http2Stream.this))) {
                    Http2StreamState.writeData(Http2Stream.getStreamState(Http2Stream.this), data, z);
                    Http2Stream.getTransport(Http2Stream.this).recordSent(i);
                }
            }
        }

        @Override
        public void writeTrailers(CallHeaders metadata, boolean z, Status status) {
            try (TraceScope scoped = Tracing.traceTask(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                List<HeaderEntry> list = HeaderConverter.toTrailers(metadata, z);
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
        public final int streamIdValue;

        @GuardedBy("lock")
        public boolean closed = false;
        public final Object lock;

        @GuardedBy("lock")
        public final Http2Transport.Writer frameWriterRef;
        public final int initialWindowSize;

        @GuardedBy("lock")
        public final FlowController flowController;

        @GuardedBy("lock")
        public boolean endStreamReceived;

        @GuardedBy("lock")
        public int windowSize;
        public final FlowController.StreamState flowControlState;

        public Http2StreamState(Http2Transport connection, int streamId, int maxMessageSize, StatsContext transportTracer, Object lock, Http2Transport.Writer writer, FlowController outboundFlow, int windowSize, TransportMonitor transport, String methodName) {
            super(maxMessageSize, transportTracer, transport);
            this.connection = Preconditions.checkNotNull(connection, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.streamIdValue = streamId;
            this.lock = Preconditions.checkNotNull(lock, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.frameWriterRef = writer;
            this.flowController = outboundFlow;
            this.windowSize = windowSize;
            this.processedWindow = windowSize;
            this.initialWindowSize = windowSize;
            this.tag = Tracing.createTag(methodName);
            this.flowControlState = outboundFlow.createState(this, streamId);
        }

        public static int getStreamIdOf(Http2StreamState http2StreamState) {
            return http2StreamState.streamIdValue;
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
        public void onRemoteClose(Status source) {
            Tracing.event(StringDecoder.decode(new byte[]{}, new byte[]{}), this.tag);
            reportStatus(source);
        }

        @Override
        @GuardedBy("lock")
        public void onDeframeFailed(Throwable e) {
            closeStream(ResetCode.INTERNAL_ERROR, Status.fromThrowable(e));
        }

        @Override
        public boolean isEndStreamReceived() {
            boolean z;
            synchronized (this.lock) {
                z = this.endStreamReceived;
            }
            return z;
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
            int i;
            synchronized (this.lock) {
                i = this.windowSize;
            }
            return i;
        }

        // Replenishes the inbound window once half of it has been consumed.
        @Override
        @GuardedBy("lock")
        public void onBytesRead(int bytes) {
            this.processedWindow -= bytes;
            int i = this.processedWindow;
            int i2 = this.initialWindowSize;
            if (i <= i2 * 0.5f) {
                int delta = i2 - i;
                this.windowSize += delta;
                this.processedWindow = i + delta;
                this.frameWriterRef.windowUpdate(this.streamIdValue, delta);
                this.frameWriterRef.flush();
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
            this.frameWriterRef.resetStream(this.streamIdValue, errorCode);
            reportStatus(reason);
            this.connection.onStreamClosed(this.streamIdValue, true);
        }

        public final void deliverHeaders(List<HeaderEntry> headers) {
            deliverHeadersLocked(headers);
        }

        @GuardedBy("lock")
        public final void sendData(Buffer data, boolean endOfStream) {
            if (this.closed) {
                return;
            }
            this.flowController.send(false, this.flowControlState, data, endOfStream);
        }

        @GuardedBy("lock")
        public final void sendHeaders(List<HeaderEntry> headers) {
            this.frameWriterRef.writeHeaders(false, this.streamIdValue, headers);
            this.frameWriterRef.flush();
        }

        @GuardedBy("lock")
        public final void sendHeadersDeferred(List<HeaderEntry> headers) {
            Http2StreamState self = this;
            this.flowController.runWhenDrained(this.flowControlState, () -> self.deliverHeaders(headers));
        }

        public final void deliverHeadersLocked(List<HeaderEntry> headers) {
            synchronized (this.lock) {
                this.frameWriterRef.writeHeaders(true, this.streamIdValue, headers);
                if (!this.endStreamReceived) {
                    this.frameWriterRef.resetStream(this.streamIdValue, ResetCode.NO_ERROR);
                }
                this.connection.onStreamClosed(this.streamIdValue, true);
                markComplete();
            }
        }

        public static void writeHeaders(Http2StreamState x0, List list) {
            x0.sendHeaders(list);
        }

        public static void writeData(Http2StreamState x0, Buffer buffer, boolean z) {
            x0.sendData(buffer, z);
        }

        public static void writeTrailers(Http2StreamState x0, List list) {
            x0.sendHeadersDeferred(list);
        }

        public static void closeWithError(Http2StreamState x0, ResetCode resetCode, Status status) {
            x0.closeStream(resetCode, status);
        }

        public static Object getLockOf(Http2StreamState x0) {
            return x0.lock;
        }
    }
}
