/*
 * The client half of a call's stream, built on StreamBase. On the way out, headers and message
 * frames go to a StreamListener that subclasses supply. On the way in, StreamState checks the
 * received headers for encodings, feeds data to the deframer and reports the close exactly once.
 * The constructor picks the outbound writer: either a MessageWriter that emits frames, or an
 * OutboundBuffer that holds a single message and sends it inside the headers on close.
 * setDecompressorRegistry must come before start, because start sets the listener and the registry
 * setter refuses once one exists.
 */
package org.cocos2dx;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;

import io.grpc.Attributes;
import io.grpc.Grpc;
import io.grpc.CallOptions;
import io.grpc.Deadline;
import io.grpc.Status;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ClientStreamBase extends StreamBase
        implements ClientStream, MessageWriter.Sink {
  public static final Logger LOGGER = Logger.getLogger(ClientStreamBase.class.getName());

  /**
   * Set by cancel; from then on isReady reports false, whatever the base class says.
   */
  public volatile boolean stopped;
  public final TransportMonitor transportTracer;
  /**
   * Either a MessageWriter or an OutboundBuffer, fixed in the constructor by payloadInHeaders and
   * returned by framer().
   */
  public final FrameWriter outboundBuffer;
  public boolean fullStreamDecompression;
  /**
   * When true, the single outbound message travels inside the header write made on close instead
   * of in frames.
   */
  public boolean payloadInHeaders;
  /** The call's headers, written when the stream starts, or on close together with the payload when that goes in the headers. */
  public CallHeaders headerSink;

  public ClientStreamBase(
          ByteSinkFactory bufferFactory,
          StatsContext statsTraceCtx,
          TransportMonitor transportTracer,
          CallHeaders headers,
          CallOptions callOptions,
          boolean payloadInHeaders) {
    // headers is checked here and not only inside OutboundBuffer, so the frame mode also fails
    // fast with NullPointerException.
    Preconditions.checkNotNull(headers, StringDecoder.decode(new byte[] {}, new byte[] {}));
    this.transportTracer = Preconditions.checkNotNull(transportTracer, StringDecoder.decode(new byte[] {}, new byte[] {}));
    fullStreamDecompression = StreamKeys.fullStreamDecompression(callOptions);
    this.payloadInHeaders = payloadInHeaders;
    headerSink = headers;
    if (!payloadInHeaders) {
      // The MessageWriter gets this stream as its Sink.
      this.outboundBuffer = new MessageWriter(this, bufferFactory, statsTraceCtx);
    } else {
      // OutboundBuffer shares the same headers object as headerSink, so a timeout that setDeadline
      // writes before close is carried in the headers it finally sends.
      this.outboundBuffer = new OutboundBuffer(headers, statsTraceCtx);
    }
  }

  public static Logger getLogger() {
    return LOGGER;
  }

  public TransportMonitor getTransportTracer() {
    return transportTracer;
  }

  public final boolean isFullStreamDecompression() {
    return fullStreamDecompression;
  }

  /** Receives the outbound events of the stream. */
  public interface StreamListener {
    void reportStatus(Status status);

    /**
     * requestPayload is null when headers are written at start, and holds the buffered message
     * bytes when the payload goes in the headers.
     */
    void writeHeaders(CallHeaders headers,
                           @MaybeNull byte[] requestPayload);

    /**
     * messages may be null only on an end-of-stream frame, which sendFrame enforces.
     */
    void writeFrame(
            @MaybeNull ByteSink messages, boolean endOfStream, boolean flush, int numMessages);
  }

  /** Inbound state of the stream. */
  public abstract static class StreamState extends StreamBase.State {
    public volatile boolean halfClosed;

    /**
     * Set once a status is accepted. After that, data frames are closed unread, headers throw, and
     * further statuses are ignored unless they stop delivery.
     */
    public boolean endOfStream;

    /**
     * Whether the accepted status was OK; deframerClosed turns a stopped delivery into INTERNAL
     * only when this is true.
     */
    public boolean statusOk;

    /** Whether to automatically decompress the stream. */
    public boolean decompressionEnabled;

    /**
     * Guards reportClose, so the listener's closed runs at most once even if
     * transportStatusCompleted runs twice.
     */
    public boolean closeReported;

    public final StatsContext statsTraceCtx;

    public InboundListener listener;

    /**
     * Once this is true, transportStatusCompleted reports the close at once instead of deferring
     * it to pendingRunnable.
     */
    public boolean deframerClosed = false;

    /**
     * Used unless setDecompressor replaces it before start.
     */
    public DecoderRegistry decoderRegistry = DecoderRegistry.getDefault();
    /** Close delivery that waits until {@link #deframerClosed(boolean)} is called. */
    public Runnable pendingRunnable;

    public StreamState(
            int maxMessageSize,
            StatsContext statsTraceCtx,
            TransportMonitor transportTracer) {
      super(maxMessageSize, statsTraceCtx, transportTracer);
      this.statsTraceCtx = Preconditions.checkNotNull(statsTraceCtx, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public final void setDecompressionEnabled(boolean enabled) {
      decompressionEnabled = enabled;
    }

    /**
     * Sets the decoder registry. Must be called before the listener is set.
     */
    public final void setDecompressor(DecoderRegistry decoderRegistry) {
      // Refused once a listener exists, that is after start, since start's first step is
      // setListener.
      Preconditions.checkState(listener == null, StringDecoder.decode(new byte[] {}, new byte[] {}));
      this.decoderRegistry = Preconditions.checkNotNull(decoderRegistry, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public final void setHalfClosed() {
      halfClosed = true;
    }

    public final boolean isHalfClosed() {
      return halfClosed;
    }

    /** Hands the frame to the deframer, or closes it when the stream has already ended. */
    public void inboundDataReceived(ByteReader frame) {
      Preconditions.checkNotNull(frame, StringDecoder.decode(new byte[] {}, new byte[] {}));
      // Ownership passes to deframe once it is called, even if it throws. Otherwise the finally
      // closes the frame that arrived after end of stream.
      boolean needToCloseFrame = true;
      try {
        if (!endOfStream) {
          needToCloseFrame = false;
          deframe(frame);
        } else {
          ClientStreamBase.getLogger().log(Level.INFO, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
      } finally {
        if (needToCloseFrame) {
          frame.close();
        }
      }
    }

    public void inboundHeadersReceived(CallHeaders headers) {
      // Headers arriving after a status has been accepted are a state error and throw
      // IllegalStateException.
      Preconditions.checkState(!endOfStream, StringDecoder.decode(new byte[] {}, new byte[] {}));
      statsTraceCtx.inboundHeaders();

      // The stream-wide encoding is only consulted when setFullStreamDecompression turned
      // decompression on.
      String encoding = headers.get(StreamKeys.STREAM_ENCODING_KEY);
      boolean compressedMessage = false;
      if (decompressionEnabled && encoding != null) {
        // A match on the first name, compared case-insensitively, installs a StreamInflater. A
        // match on the second is accepted with nothing installed. Any other value fails the
        // deframer with INTERNAL and returns before the listener sees the headers.
        if (encoding.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
          useStreamInflater(new StreamInflater());
          compressedMessage = true;
        } else if (!encoding.equalsIgnoreCase(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
          deframeFailed(
                  Status.INTERNAL
                          .withDescription(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), encoding))
                          .asRuntimeException());
          return;
        }
      }


      // Next the per-message encoding is looked up in the registry; an unknown name fails with
      // INTERNAL and the headers are not delivered.
      encoding = headers.get(StreamKeys.MESSAGE_ENCODING_KEY);
      if (encoding != null) {
        MessageDecoder decoder = decoderRegistry.lookup(encoding);

        if (decoder == null) {
          deframeFailed(
                  Status.INTERNAL
                          .withDescription(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), encoding))
                          .asRuntimeException());
          return;
        }
        // Codecs.Plain.INSTANCE is compared by identity and skipped, so plain messages are allowed
        // even under full-stream decompression.
        if (decoder != Codecs.Plain.INSTANCE) {
          // A message decoder cannot be combined with full-stream decompression.
          if (compressedMessage) {
            deframeFailed(
                    Status.INTERNAL
                            .withDescription(StringDecoder.decode(new byte[] {}, new byte[] {}))
                            .asRuntimeException());
            return;
          }
          useDecoder(decoder);
        }
      }

      // Reached only when every encoding check has passed.
      listener().headersRead(headers);

    }

    public void transportReportStatus(CallHeaders trailers, Status status) {
      Preconditions.checkNotNull(status, StringDecoder.decode(new byte[] {}, new byte[] {}));
      Preconditions.checkNotNull(trailers, StringDecoder.decode(new byte[] {}, new byte[] {}));
      // A status after end of stream is logged with its trailers and dropped, so it never reaches
      // the listener.
      if (endOfStream) {
        ClientStreamBase.getLogger()
                .log(Level.INFO, StringDecoder.decode(new byte[] {}, new byte[] {}),
                        new Object[]{status, trailers});
        return;
      }
      statsTraceCtx.inboundTrailers(trailers);
      // Passes stopDelivery false and PROCESSED progress, so a repeat of such a status would be
      // ignored by transportStatusCompleted.
      transportReportStatusDefault(status, false, trailers);
    }

    @Override
    public void deframerClosed(boolean stopDelivery) {
      // Only valid after transportStatusCompleted has set endOfStream, because that is what asks
      // the deframer to close.
      Preconditions.checkState(endOfStream, StringDecoder.decode(new byte[] {}, new byte[] {}));
      deframerClosed = true;
      // When an OK close is waiting but delivery was stopped, an INTERNAL status is sent with
      // stopDelivery true. That passes the endOfStream guard, and since deframerClosed is already
      // true it reports at once and sets pendingRunnable to null. The waiting OK close therefore
      // never runs.
      if (statusOk) {
        if (stopDelivery) {
          transportReportStatusDefault(
                  Status.INTERNAL.withDescription(StringDecoder.decode(new byte[] {}, new byte[] {})),
                  true,
                  new CallHeaders());
        }
      }
      if (pendingRunnable != null) {
        pendingRunnable.run();
        pendingRunnable = null;
      }
    }

    /**
     * Marks the stream as ended and delivers the close now, or once the deframer has closed.
     */
    public final void transportStatusCompleted(
            Status status, InboundListener.Progress progress, boolean stopDelivery, CallHeaders trailers) {
      Preconditions.checkNotNull(status, StringDecoder.decode(new byte[] {}, new byte[] {}));
      Preconditions.checkNotNull(trailers, StringDecoder.decode(new byte[] {}, new byte[] {}));
      // A repeat status is ignored unless it stops delivery. Such a status replaces a close that
      // is still waiting on the deframer and asks the deframer again to close.
      if (endOfStream && !stopDelivery) {
        return;
      }
      endOfStream = true;
      statusOk = status.isOk();
      onEndOfStream();

      // If the deframer has already closed, the close is reported now. Otherwise it waits in
      // pendingRunnable until the deframer calls deframerClosed.
      if (deframerClosed) {
        pendingRunnable = null;
        reportClose(status, progress, trailers);
      } else {
        pendingRunnable = new Runnable() {
          @Override
          public void run() {
            reportClose(status, progress, trailers);
          }
        };
        closeDeframer(stopDelivery);
      }
    }

    public final void transportReportStatusDefault(
            Status status,
            boolean stopDelivery,
            CallHeaders trailers) {
      transportStatusCompleted(status, InboundListener.Progress.PROCESSED, stopDelivery, trailers);
    }

    /** Reports the close to the listener at most once. */
    public final void reportClose(
            Status status,
            InboundListener.Progress progress,
            CallHeaders trailers) {

      if (!closeReported) {
        closeReported = true;
        statsTraceCtx.streamClosed(status);
        listener().closed(status, progress, trailers);
        // A tracker may be absent; when present, it learns only whether the status was OK.
        if (getTracker() != null) {
          getTracker().onClosed(status.isOk());
        }
      }
    }

    @VisibleForTesting
    public final void setListener(InboundListener listener) {
      // Allowed only once, so a second start fails here before any headers are written.
      Preconditions.checkState(this.listener == null, StringDecoder.decode(new byte[] {}, new byte[] {}));
      this.listener = Preconditions.checkNotNull(listener, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public final InboundListener listener() {
      return listener;
    }
  }

  @Override
  public final void cancel(Status reason) {
    // Only a non-OK status can cancel; an OK one throws IllegalArgumentException.
    Preconditions.checkArgument(!reason.isOk(), StringDecoder.decode(new byte[] {}, new byte[] {}));
    // stopped is set before the listener hears, so isReady already reads false during
    // reportStatus.
    stopped = true;
    getListener().reportStatus(reason);
  }

  @Override
  public void request(int frameSize) {
    state().requestMessages(frameSize);
  }

  @Override
  public void setMaxOutboundMessageSize(int maxSize) {
    outboundBuffer.setMaxOutboundMessageSize(maxSize);
  }

  /**
   * Writes the remaining time of the deadline as a timeout header into {@link #headerSink}.
   * @param deadline appropriate deadline
   */
  @Override
  public void setDeadline(Deadline deadline) {
    // The old timeout is removed first so exactly one value sits under the key. A deadline already
    // past is clamped to 0: a remaining time of -5 ns becomes 0. In frame mode this must come
    // before start, since start clears headerSink.
    headerSink.discardAll(StreamKeys.TIMEOUT_KEY);
    long effectiveTimeout = Math.max(0L, deadline.timeRemaining(TimeUnit.NANOSECONDS));
    headerSink.put(StreamKeys.TIMEOUT_KEY, effectiveTimeout);
  }

  @Override
  public final void start(InboundListener listener) {
    state().setListener(listener);
    // In frame mode the headers go out at once and headerSink is dropped. When the payload goes in
    // the headers, they wait for OutboundBuffer.close.
    if (!payloadInHeaders) {
      getListener().writeHeaders(headerSink, null /* requestPayload */);
      headerSink = null;
    }
  }

  @Override
  public final boolean isReady() {
    return super.isReady() && !stopped;
  }

  @Override
  public final void halfClose() {
    // Only the first call marks the state and reaches closeFramer; later calls do nothing.
    if (!state().isHalfClosed()) {
      state().setHalfClosed();
      closeFramer();
    }
  }

  @Override
  public final void setDecompressorRegistry(DecoderRegistry registry) {
    state().setDecompressor(registry);
  }

  @Override
  public final void sendFrame(ByteSink frame, boolean endOfStream, boolean flush, int numMessages) {
    // A frame may be null only when it ends the stream; otherwise IllegalArgumentException is
    // thrown.
    Preconditions.checkArgument(frame != null || endOfStream, StringDecoder.decode(new byte[] {}, new byte[] {}));
    getListener().writeFrame(frame, endOfStream, flush, numMessages);
  }

  @Override
  public final void appendDiagnostics(DiagnosticsBuilder builder) {
    Attributes attributes = getAttributes();
    // Adds the remote address from the transport attributes, which is null if the transport set
    // none.
    builder.append(StringDecoder.decode(new byte[] {}, new byte[] {}), attributes.get(Grpc.TRANSPORT_ATTR_REMOTE_ADDR));
  }

  @Override
  public final void setFullStreamDecompression(boolean enabled) {
    state().setDecompressionEnabled(enabled);
  }

  @Override
  public final FrameWriter framer() {
    return outboundBuffer;
  }

  public abstract StreamListener getListener();

  @Override
  public abstract StreamState state();

  /** Collects a single message and writes it together with the headers on close. */
  public class OutboundBuffer implements FrameWriter {
    public boolean closed;
    public final StatsContext statsTraceCtx;
    public byte[] pendingBytes;
    public CallHeaders headers;

    public OutboundBuffer(CallHeaders headers, StatsContext statsTraceCtx) {
      this.headers = Preconditions.checkNotNull(headers, StringDecoder.decode(new byte[] {}, new byte[] {}));
      this.statsTraceCtx = Preconditions.checkNotNull(statsTraceCtx, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public void writePayload(InputStream message) {
      // Holds exactly one message: a second writePayload before close throws
      // IllegalStateException.
      Preconditions.checkState(pendingBytes == null, StringDecoder.decode(new byte[] {}, new byte[] {}));
      try {
        // The whole message is read into memory, and an IOException is rethrown unchecked.
        pendingBytes = ByteStreams.toByteArray(message);
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
      // Recorded as message 0, with the same length for wire and uncompressed size, since this
      // buffer never compresses.
      statsTraceCtx.outboundMessage(0);
      statsTraceCtx.outboundMessageSent(0, pendingBytes.length, pendingBytes.length);
      statsTraceCtx.outboundUncompressedSize(pendingBytes.length);
      statsTraceCtx.outboundWireSize(pendingBytes.length);
    }

    /**
     * No size limit is enforced in this mode.
     */
    @Override
    public void setMaxOutboundMessageSize(int maxSize) {
    }

    @Override
    public boolean isClosed() {
      return closed;
    }

    @Override
    public void dispose() {
      // Drops the payload and headers without sending anything.
      closed =true;
      pendingBytes = null;
      headers = null;
    }

    @Override
    public void close() {
      closed = true;
      // close needs a written message; without one it throws IllegalStateException with closed
      // already set.
      Preconditions.checkState(pendingBytes != null, StringDecoder.decode(new byte[] {}, new byte[] {}));
      // Headers and payload go out in a single writeHeaders call, the only header write this mode
      // makes, because start skips it.
      getListener().writeHeaders(headers, pendingBytes);
      pendingBytes = null;
      headers = null;
    }

    @Override
    public void flush() {
    }

    /**
     * Compression settings are accepted and ignored, and return this so chained calls still work.
     */
    @Override
    public FrameWriter setCompressor(
            MessageEncoder compressor) {
      // no-op
      return this;
    }

    @Override
    public FrameWriter setMessageCompression(boolean enabled) {
      // no-op
      return this;
    }
  }
}
