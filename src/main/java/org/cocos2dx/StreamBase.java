package org.cocos2dx;

import io.grpc.Status;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.google.common.io.ByteStreams;

/** The part of a stream both sides share: outbound frames through the framer, inbound through the state. */
public abstract class StreamBase {
    public abstract FrameWriter framer();

    public abstract State state();

    /** Frames the message; it is sent on the next flush. */
    public void writeMessage(InputStream message) {
        if (!framer().isClosed()) {
            framer().writePayload(message);
        }
    }

    public void flush() {
        if (!framer().isClosed()) {
            framer().flush();
        }
    }

    public boolean isReady() {
        return !framer().isClosed();
    }

    /** Sends what is framed and ends the outbound side. */
    public final void closeFramer() {
        framer().close();
    }

    /**
     * Inbound side: takes the frames, cuts them into messages (a flag byte, a four-byte length, the
     * message) and hands each requested message to the listener.
     */
    public abstract static class State {
        private final int maxMessageSize;
        private final TransportMonitor transportTracer;
        private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
        private StreamInflater inflater;
        private MessageDecoder decoder;
        private int requested;
        private boolean closing;
        private boolean stopDelivery;
        private boolean closed;
        private boolean failed;

        public State(int maxMessageSize, StatsContext statsTraceCtx, TransportMonitor transportTracer) {
            this.maxMessageSize = maxMessageSize;
            this.transportTracer = transportTracer;
        }

        public abstract InboundListener listener();

        /** Called once the deframer closed; the flag tells whether part of a message was left. */
        public abstract void deframerClosed(boolean hasPartialMessage);

        /** Called when an inbound message can't be read. */
        public abstract void deframeFailed(Throwable cause);

        public TransportMonitor getTracker() {
            return transportTracer;
        }

        /** Called as the listener is given bytes of the stream. */
        public void onBytesRead(int bytes) {
        }

        /** Called when the inbound side has ended. */
        public void onEndOfStream() {
        }

        public final void useStreamInflater(StreamInflater inflater) {
            this.inflater = inflater;
        }

        public final void useDecoder(MessageDecoder decoder) {
            this.decoder = decoder;
        }

        public final void requestMessages(int count) {
            requested += count;
            deliver();
        }

        public final void deframe(ByteReader frame) {
            try {
                byte[] bytes = new byte[frame.remaining()];
                frame.readBytes(bytes, 0, bytes.length);
                if (inflater != null) {
                    bytes = inflater.inflate(bytes);
                }
                pending.write(bytes, 0, bytes.length);
            } catch (Exception e) {
                fail(Status.INTERNAL.withDescription("Failed to inflate the stream").withCause(e));
                return;
            } finally {
                frame.close();
            }
            deliver();
        }

        /** Closes the deframer once the messages left are delivered, or at once when stopping delivery. */
        public final void closeDeframer(boolean stopDelivery) {
            closing = true;
            this.stopDelivery |= stopDelivery;
            deliver();
        }

        private void deliver() {
            while (!closed && !failed && !stopDelivery && requested > 0) {
                byte[] bytes = pending.toByteArray();
                if (bytes.length < 5) {
                    break;
                }
                int length = ((bytes[1] & 0xff) << 24) | ((bytes[2] & 0xff) << 16)
                        | ((bytes[3] & 0xff) << 8) | (bytes[4] & 0xff);
                if (length < 0 || length > maxMessageSize) {
                    fail(Status.INTERNAL.withDescription("Message larger than " + maxMessageSize));
                    return;
                }
                if (bytes.length < 5 + length) {
                    break;
                }
                pending.reset();
                pending.write(bytes, 5 + length, bytes.length - 5 - length);
                InputStream message = new ByteArrayInputStream(bytes, 5, length);
                if ((bytes[0] & 1) != 0) {
                    if (decoder == null) {
                        fail(Status.INTERNAL.withDescription("Compressed message without a decoder"));
                        return;
                    }
                    try {
                        message = new ByteArrayInputStream(ByteStreams.toByteArray(decoder.decompress(message)));
                    } catch (IOException e) {
                        fail(Status.INTERNAL.withDescription("Failed to decompress the message").withCause(e));
                        return;
                    }
                }
                requested--;
                onBytesRead(5 + length);
                listener().messageRead(message);
            }
            if (closing && !closed && (stopDelivery || failed || pending.size() < 5 || requested > 0)) {
                closed = true;
                deframerClosed(pending.size() > 0 && !failed);
            }
        }

        private void fail(Status status) {
            failed = true;
            pending.reset();
            deframeFailed(status.asRuntimeException());
        }
    }
}
