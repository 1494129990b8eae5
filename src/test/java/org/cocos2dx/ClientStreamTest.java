/*
 * Drives ClientStreamBase from both ends. Outbound calls go to a StreamListener that records
 * headers, frame bytes and end-of-stream flags in sent. Inbound headers, data and status are
 * pushed through the stream's StreamState, and whatever reaches the InboundListener lands in
 * heard. Messages use a five-byte prefix: a flag byte, then a big-endian four-byte length. The
 * tests check the normal order of a call. They also check that an oversized message, or a
 * compressed frame the gzip encoding cannot read, ends the call with an INTERNAL status.
 */
package org.cocos2dx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.grpc.Attributes;
import io.grpc.CallOptions;
import io.grpc.Status;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientStreamTest {
    /**
     * sent holds what the stream hands its transport listener, and heard holds what it delivers to
     * the inbound listener, each in call order. Both are per test instance, so each test starts
     * empty.
     */
    private final List<Object> sent = new ArrayList<>();
    private final List<Object> heard = new ArrayList<>();

    private final InboundListener listener = new InboundListener() {
        @Override
        public void headersRead(CallHeaders headers) {
            heard.add(headers);
        }

        @Override
        public void messageRead(InputStream message) {
            heard.add(new String(readAll(message), StandardCharsets.UTF_8));
        }

        @Override
        public void closed(Status status, InboundListener.Progress progress, CallHeaders trailers) {
            heard.add(status);
        }
    };

    /**
     * Wraps the checked IOException so the listener callbacks can read a message in one
     * expression.
     */
    private static byte[] readAll(InputStream in) {
        try {
            return com.google.common.io.ByteStreams.toByteArray(in);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds a length-prefixed frame. For example, "hi" gives {flag, 0, 0, 0, 2, 'h', 'i'}, seven
     * bytes, with the length's high byte first.
     */
    private static byte[] frame(int flag, byte[] body) {
        int n = body.length;
        byte[] out = new byte[5 + n];
        out[0] = (byte) flag;
        out[1] = (byte) (n >>> 24);
        out[2] = (byte) (n >>> 16);
        out[3] = (byte) (n >>> 8);
        out[4] = (byte) n;
        System.arraycopy(body, 0, out, 5, n);
        return out;
    }

    /**
     * Gives the base class its own StreamState and a listener that writes into sent, so one object
     * serves both the outbound and inbound sides of a test.
     */
    private final class Client extends ClientStreamBase {
        private final StreamState state;

        Client(CallHeaders headers, int maxMessageSize) {
            super(new BufferFactory(), new StatsContext(), new TransportMonitor(), headers, CallOptions.DEFAULT, false);
            // The override turns a deframing failure into a status report built from the cause.
            // This is the path by which the oversize and bad-gzip cases reach heard as a Status.
            state = new StreamState(maxMessageSize, new StatsContext(), new TransportMonitor()) {
                @Override
                public void deframeFailed(Throwable cause) {
                    transportReportStatusDefault(Status.fromThrowable(cause), true, new CallHeaders());
                }
            };
        }

        @Override
        public StreamListener getListener() {
            return new StreamListener() {
                @Override
                public void reportStatus(Status status) {
                    sent.add(status);
                }

                @Override
                public void writeHeaders(CallHeaders headers, byte[] requestPayload) {
                    sent.add(headers);
                }

                @Override
                public void writeFrame(ByteSink messages, boolean endOfStream, boolean flush, int numMessages) {
                    // Draining the sink's buffer into a byte array captures the exact frame bytes.
                    // A null sink is recorded as null, so index positions in sent stay aligned.
                    sent.add(messages == null ? null : ((BufferByteSink) messages).getBuffer().readByteArray());
                    sent.add(endOfStream);
                }
            };
        }

        @Override
        public StreamState state() {
            return state;
        }

        @Override
        public Attributes getAttributes() {
            return Attributes.EMPTY;
        }
    }

    @Test
    public void sendsHalfClosesAndHearsHeadersMessagesAndStatus() {
        CallHeaders headers = new CallHeaders();
        Client stream = new Client(headers, 100);
        stream.start(listener);
        // start alone sends only the headers.
        assertEquals(List.of(headers), sent);
        stream.writeMessage(new ByteArrayInputStream("hi".getBytes(StandardCharsets.UTF_8)));
        stream.halfClose();
        // sent[1] must be the framed "hi" and sent[2] must be true. So the message and the end of
        // stream go out together in one writeFrame call, not in two.
        assertArrayEquals(frame(0, "hi".getBytes(StandardCharsets.UTF_8)), (byte[]) sent.get(1));
        assertEquals(true, sent.get(2));

        CallHeaders reply = new CallHeaders();
        stream.state().inboundHeadersReceived(reply);
        stream.state().inboundDataReceived(Buffers.wrapBytes(frame(0, "yo".getBytes(StandardCharsets.UTF_8))));
        // request(1) allows one message to be delivered. The expected order is the reply headers,
        // then "yo", then the status.
        stream.request(1);
        stream.state().transportReportStatus(new CallHeaders(), Status.CANCELLED);
        assertEquals(List.of(reply, "yo", Status.CANCELLED), heard);
    }

    @Test
    public void oversizedOrUndecodableMessageClosesWithError() throws Exception {
        Client big = new Client(new CallHeaders(), 3);
        big.start(listener);
        big.request(1);
        // A four-byte body against a limit of three must close the call with INTERNAL as the first
        // thing heard.
        big.state().inboundDataReceived(Buffers.wrapBytes(frame(0, new byte[4])));
        assertEquals(Status.Code.INTERNAL, ((Status) heard.get(0)).getCode());

        heard.clear();
        CallHeaders gzip = new CallHeaders();
        gzip.put(StreamKeys.MESSAGE_ENCODING_KEY, "gzip");
        Client bad = new Client(new CallHeaders(), 100);
        bad.start(listener);
        bad.state().inboundHeadersReceived(gzip);
        bad.request(1);
        // Flag 1 marks the body as compressed. With gzip named in the inbound headers, these three
        // bytes cannot be read, so the headers are heard first and then an INTERNAL status.
        bad.state().inboundDataReceived(Buffers.wrapBytes(frame(1, new byte[] {1, 2, 3})));
        assertSame(gzip, heard.get(0));
        assertEquals(Status.Code.INTERNAL, ((Status) heard.get(1)).getCode());
    }
}
