/*
 * Turns each outbound message into a frame: one flag byte, a four-byte big-endian length, then the
 * body. The body is compressed when compression is on and a non-plain encoder is set. Frames pack
 * into one buffer from the allocator until the next frame no longer fits; then the buffer goes to
 * the sink and a new one is made. flush sends whatever is buffered, close sends the rest marked as
 * end of stream, and dispose drops the buffer unsent. The stats context hears of each message with
 * its sequence number and its sizes before and after compression.
 */
package org.cocos2dx;

import com.google.common.io.ByteStreams;

import io.grpc.Status;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Frames outbound messages: a flag byte (1 when compressed), the length in four bytes, then the
 * message. Frames gather in a buffer and go to the sink on flush and close.
 */
public class MessageWriter implements FrameWriter {
    /** Takes the frames the writer gives out. */
    public interface Sink {
        void sendFrame(ByteSink frame, boolean endOfStream, boolean flush, int numMessages);
    }

    private final Sink sink;
    private final ByteSinkFactory allocator;
    private final StatsContext statsTraceCtx;
    private MessageEncoder compressor = Codecs.Plain.INSTANCE;
    private boolean messageCompression = true;
    /**
     * -1 means no limit; otherwise it caps the body as framed, that is, after compression.
     */
    private int maxOutboundMessageSize = -1;
    private ByteSink buffer;
    private int messagesBuffered;
    private int messagesSent;
    private boolean closed;

    public MessageWriter(Sink sink, ByteSinkFactory allocator, StatsContext statsTraceCtx) {
        this.sink = sink;
        this.allocator = allocator;
        this.statsTraceCtx = statsTraceCtx;
    }

    @Override
    public FrameWriter setCompressor(MessageEncoder compressor) {
        this.compressor = compressor;
        return this;
    }

    @Override
    public FrameWriter setMessageCompression(boolean enabled) {
        messageCompression = enabled;
        return this;
    }

    @Override
    public void setMaxOutboundMessageSize(int maxSize) {
        maxOutboundMessageSize = maxSize;
    }

    @Override
    public void writePayload(InputStream message) {
        byte[] body;
        // The flag is 1 only when compression is enabled and the encoder is not the plain codec;
        // otherwise the bytes go out as read.
        boolean compressed = messageCompression && compressor != Codecs.Plain.INSTANCE;
        int uncompressed;
        try {
            byte[] plain = ByteStreams.toByteArray(message);
            uncompressed = plain.length;
            if (compressed) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The compressing stream is closed before out.toByteArray, so any output it writes
                // only on close is part of the body.
                try (OutputStream os = compressor.compress(out)) {
                    os.write(plain);
                }
                body = out.toByteArray();
            } else {
                body = plain;
            }
        } catch (IOException e) {
            throw Status.INTERNAL.withDescription("Failed to frame message").withCause(e).asRuntimeException();
        }
        // The check runs before anything is buffered, so an oversized message throws and leaves
        // the buffer and counters as they were.
        if (maxOutboundMessageSize >= 0 && body.length > maxOutboundMessageSize) {
            throw Status.INTERNAL.withDescription("Message larger than " + maxOutboundMessageSize).asRuntimeException();
        }
        // Example: a 300-byte uncompressed body gives the header 0, 0, 0, 1, 44, since 300 is 1 ×
        // 256 + 44.
        byte[] header = {(byte) (compressed ? 1 : 0), (byte) (body.length >>> 24),
                (byte) (body.length >>> 16), (byte) (body.length >>> 8), (byte) body.length};
        // When a frame does not fit in what remains, the current buffer is sent first and a fresh
        // one sized for this frame is made, so a frame never spans two buffers.
        if (buffer == null || buffer.getRemaining() < header.length + body.length) {
            flush();
            buffer = allocator.createBuffer(header.length + body.length);
        }
        buffer.write(header, 0, header.length);
        buffer.write(body, 0, body.length);
        messagesBuffered++;
        // Both calls get the same sequence number; the post-increment moves it on only after
        // outboundMessageSent.
        statsTraceCtx.outboundMessage(messagesSent);
        statsTraceCtx.outboundMessageSent(messagesSent++, body.length, uncompressed);
        statsTraceCtx.outboundUncompressedSize(uncompressed);
        statsTraceCtx.outboundWireSize(body.length);
    }

    @Override
    public void flush() {
        if (buffer != null && buffer.getPosition() > 0) {
            send(false);
        }
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            // close sends even when nothing is buffered, so the sink still sees end of stream, in
            // that case with a null frame and a count of 0.
            send(true);
        }
    }

    @Override
    public void dispose() {
        closed = true;
        buffer = null;
    }

    /**
     * Hands the whole buffer to the sink, always asking it to flush. It then resets buffer and
     * count, so the next write starts a new buffer.
     */
    private void send(boolean endOfStream) {
        ByteSink frame = buffer;
        int count = messagesBuffered;
        buffer = null;
        messagesBuffered = 0;
        sink.sendFrame(frame, endOfStream, true, count);
    }
}
