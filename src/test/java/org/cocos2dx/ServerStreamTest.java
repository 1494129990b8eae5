/*
 * Drives a server-side Http2Stream through a recording Writer and InboundListener. Each writer
 * call is appended as text to wire, and each listener callback is appended to heard, so a test can
 * compare the exact order of frames and events. open builds the state for stream 3 and requests
 * one message before any data arrives, so that a complete inbound frame is delivered at once.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;

import io.grpc.Attributes;
import io.grpc.Status;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerStreamTest {
    /**
     * Text records of the frames the stream writes, in the order they are written.
     */
    private final List<String> wire = new ArrayList<>();
    private final List<Object> heard = new ArrayList<>();

    /**
     * flush records nothing, since the tests compare only the order of the recorded frames.
     */
    private final Http2Transport.Writer writer = new Http2Transport.Writer() {
        @Override
        public void writeHeaders(boolean outFinished, int streamId, List<HeaderEntry> headers) {
            wire.add("headers " + outFinished + " " + streamId + " " + headers.size());
        }

        @Override
        public void data(boolean outFinished, int streamId, Buffer data) {
            wire.add("data " + streamId + " " + data.readByteString().hex());
        }

        @Override
        public void windowUpdate(int streamId, long increment) {
            wire.add("window " + streamId + " " + increment);
        }

        @Override
        public void resetStream(int streamId, ResetCode code) {
            wire.add("reset " + streamId + " " + code);
        }

        @Override
        public void flush() {
        }
    };

    private Http2Stream open(int maxMessageSize, int window) {
        // The first argument is the close callback, which logs "closed 3" when the stream
        // finishes. 3 is the stream id, and maxMessageSize limits the size of an inbound message.
        Http2Stream.Http2StreamState state = new Http2Stream.Http2StreamState(
                (id, flush) -> wire.add("closed " + id), 3, maxMessageSize, new StatsContext(), new Object(),
                writer, new FlowController(writer), window, new TransportMonitor(), "method");
        state.listener = new InboundListener() {
            @Override
            public void headersRead(CallHeaders headers) {
            }

            @Override
            public void messageRead(InputStream message) {
                try {
                    heard.add(new String(com.google.common.io.ByteStreams.toByteArray(message), StandardCharsets.UTF_8));
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void closed(Status status, InboundListener.Progress progress, CallHeaders trailers) {
                heard.add(status.getCode());
            }
        };
        // Without this request, a frame that arrives would be held instead of being passed to
        // messageRead.
        state.requestMessages(1);
        return new Http2Stream(state, Attributes.EMPTY, "label", new StatsContext(), new TransportMonitor());
    }

    /**
     * Length-prefixed message framing: a zero flag byte, a 4-byte big-endian length, then the
     * body. For "hello" that is 1 + 4 + 5 = 10 bytes.
     */
    private static Buffer frame(byte[] body) {
        return new Buffer().writeByte(0).writeInt(body.length).write(body);
    }

    @Test
    public void receivesMessageRepliesAndCloses() {
        Http2Stream stream = open(100, 10);
        Buffer in = frame("hello".getBytes(StandardCharsets.UTF_8));
        stream.state.onDataReceived(in, (int) in.size(), true);
        assertEquals(List.of("hello"), heard);

        stream.writeHeaders(new CallHeaders());
        stream.writeMessage(new ByteArrayInputStream(new byte[] {7}));
        stream.flush();
        stream.close(Status.OK, new CallHeaders());
        // The outbound byte 7 is framed as flag 00, length 00000001, body 07. The trailers go out
        // as headers with outFinished set to true, and then the close callback fires for stream 3.
        assertEquals(List.of("window 3 10", "headers false 3 1", "data 3 000000000107", "headers true 3 1", "closed 3"), wire);
        assertEquals(List.of("hello", Status.Code.OK), heard);
    }

    @Test
    public void oversizedMessageResetsTheStream() {
        // The 5-byte "hello" exceeds the 4-byte limit. The stream is reset with INTERNAL_ERROR,
        // and the listener receives only an INTERNAL close, never the message.
        Http2Stream stream = open(4, 100);
        Buffer in = frame("hello".getBytes(StandardCharsets.UTF_8));
        stream.state.onDataReceived(in, (int) in.size(), false);
        assertEquals(List.of("reset 3 INTERNAL_ERROR", "closed 3"), wire);
        assertEquals(List.of(Status.Code.INTERNAL), heard);
    }
}
