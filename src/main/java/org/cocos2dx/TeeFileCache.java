/*
 * Serves one upstream stream to many concurrent readers and persists it for later replay. The file
 * starts with a fixed 32-byte header holding the magic, the body length and the metadata length,
 * followed by the body and then the metadata. create truncates the file and writes a placeholder
 * header. During reads, whichever reader reaches the end of the known data becomes the sole
 * writer: it pulls from upstream, appends to the file and to a bounded in-memory window, and calls
 * commit at end of stream. open reads back a committed file. The instance monitor guards
 * sourceSize, cacheBuffer, writer, complete, readerCount and file.
 */
package org.cocos2dx;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.internal.Util;
import okhttp3.internal.cache2.FileOperator;
import okio.Buffer;
import okio.ByteString;
import okio.Source;
import okio.Timeout;

/** Copies an upstream source into a file while any number of readers consume it. */
public final class TeeFileCache {

  public static final ByteString MAGIC = ByteString.encodeUtf8(StringDecoder.decode(new byte[]{},
      new byte[]{}));

  public static final ByteString SOURCE_MARKER = ByteString.encodeUtf8(StringDecoder.decode(
      new byte[]{}, new byte[]{}));

  /**
   * writeHeader requires magic plus two 8-byte longs to total exactly this size, so any magic or
   * marker it writes must be 16 bytes long.
   */
  public static final long HEADER_SIZE = 32L;

  public static final int FLAG_READ = 1;

  public static final int FLAG_WRITE = 1 << 1;

  /**
   * Set to null when the last reader closes, after which newSource refuses new readers.
   */
  public RandomAccessFile file;

  public Source source;

  /**
   * Thread currently pulling from upstream; only one can hold this role at a time, and other
   * readers at the end of data wait on the monitor.
   */
  public Thread writer;

  /**
   * Staging buffer the writer fills from upstream; after each pull its bytes are moved into
   * cacheBuffer.
   */
  public final Buffer sourceBuffer = new Buffer();

  public final ByteString metadata;

  /**
   * Body bytes already written to the file; a reader whose position equals this value must wait or
   * become the writer.
   */
  public long sourceSize;

  /**
   * Holds up to cacheLimit of the most recent body bytes, ending at sourceSize, so readers near
   * the head skip file reads.
   */
  public final Buffer cacheBuffer = new Buffer();

  public final long cacheLimit;

  public boolean complete;

  public int readerCount;

  public TeeFileCache(
          RandomAccessFile file, Source source, long size, ByteString metadata, long cacheLimit) {
    this.file = file;
    this.source = source;
    // With no source there is nothing to pull, so readers get end of data as soon as they reach
    // sourceSize.
    this.complete = source == null;
    this.sourceSize = size;
    this.metadata = metadata;
    this.cacheLimit = cacheLimit;
  }

  public static TeeFileCache create(
          File cacheFile, Source source, ByteString metadata, long cacheLimit) throws IOException {

    RandomAccessFile file = new RandomAccessFile(cacheFile, StringDecoder.decode(new byte[]{},
            new byte[]{}));

    TeeFileCache cache = new TeeFileCache(file, source, 0L, metadata, cacheLimit);

    // Clears any earlier contents, then writes SOURCE_MARKER with -1 lengths; commit later
    // overwrites the header with MAGIC and the real sizes.
    file.setLength(0);
    cache.writeHeader(SOURCE_MARKER, -1L, -1L);

    return cache;
  }

  public static TeeFileCache open(File cacheFile) throws IOException {
   RandomAccessFile file = new RandomAccessFile(cacheFile, StringDecoder.decode(new byte[]{},
   new byte[]{}));
   FileOperator channel = new FileOperator(file.getChannel());

    Buffer headerBuffer = new Buffer();
    channel.read(0, headerBuffer, HEADER_SIZE);

    ByteString magic = headerBuffer.readByteString(MAGIC.size());

    if (!magic.equals(MAGIC)) {
      file.close();
      throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // The two longs are read in the same order writeHeader wrote them: body length first, then
    // metadata length.
    long sourceSize = headerBuffer.readLong();
    long metadataSize = headerBuffer.readLong();

    Buffer metadataBuffer = new Buffer();
    // Metadata sits right after the body, so a body of 100 bytes puts it at offset 132.
    channel.read(HEADER_SIZE + sourceSize, metadataBuffer, metadataSize);

    ByteString metadata = metadataBuffer.readByteString();

    // With no source and a cacheLimit of 0, readers only replay the stored body from the file.
    return new TeeFileCache(file, null, sourceSize, metadata, 0);
  }

  /**
   * Metadata is written and flushed before the header names its size, so the header never points
   * at metadata that is not yet on disk.
   */
  public void commit(long sourceSize) throws IOException {
    writeMetadata(sourceSize);
    file.getChannel().force(false);

    writeHeader(MAGIC, sourceSize, metadata.size());
    file.getChannel().force(false);

    synchronized (this) {
      complete = true;
    }

    // Upstream is closed only after complete is set, so no reader tries to pull from it
    // afterwards.
    Util.closeQuietly(source);
    source = null;
  }

  public boolean isClosed() {
    return file == null;
  }

  public ByteString getMetadata() {
    return metadata;
  }

  /**
   * Each returned source must be closed, because readerCount decides when the file is released.
   */
  public Source newSource() {
    synchronized (this) {
      if (file == null) {
        return null;
      }
      readerCount++;
    }

    return new CacheSource();
  }

  public final void writeHeader(ByteString magic, long sourceSize, long metadataSize) throws IOException {
    Buffer buffer = new Buffer();

    buffer.write(magic);
    buffer.writeLong(sourceSize);
    buffer.writeLong(metadataSize);

    if (buffer.size() != HEADER_SIZE) {
      throw new IllegalArgumentException();
    }

    new FileOperator(file.getChannel()).write(0, buffer, HEADER_SIZE);
  }

  public final void writeMetadata(long sourceSize) throws IOException {
    Buffer buffer = new Buffer();

    buffer.write(metadata);

    // The metadata offset follows the body, matching where open expects to find it.
    new FileOperator(file.getChannel()).write(HEADER_SIZE + sourceSize, buffer,
        metadata.size());
  }

  /**
   * Reader with its own position; all readers share the file, the window and the writer role.
   */
  public class CacheSource implements Source {

    public final Timeout timeout = new Timeout();
    public long position;
    public FileOperator channel;

    public CacheSource() {
      channel = new FileOperator(file.getChannel());
    }

    @Override public void close() throws IOException {
      // Closing a second time does nothing, so readerCount drops only once per reader.
      if (channel == null) {
        return;
      }

      RandomAccessFile fileToClose = null;

      channel = null;
      synchronized (TeeFileCache.this) {
        // The last reader to close takes the file out of the shared state; the actual close
        // happens outside the lock.
        if (--readerCount == 0) {
          fileToClose = file;
          file = null;
        }
      }

      if (fileToClose != null) {
        Util.closeQuietly(fileToClose);
      }
    }

    @Override public long read(Buffer sink, long byteCount) throws IOException {
      if (channel == null) {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{},
            new byte[]{}));
      }

      long currentSourceSize;
      boolean readFromFile = false;

      synchronized (TeeFileCache.this) {
        while (true) {
          currentSourceSize = sourceSize;

          // The reader has consumed everything written so far: this is end of data if complete is
          // set, otherwise the reader becomes the writer or waits for one.
          if (position == currentSourceSize) {
            if (complete) {
              return -1;
            }

            if (writer == null) {
              writer = Thread.currentThread();
              break;
            } else {
              // Wakes on the writer's notifyAll in the finally block, limited by this source's
              // timeout, then rechecks the state.
              timeout.waitUntilNotified(TeeFileCache.this);
            }
          } else {
            // cacheFirstPos is the body offset of the oldest cached byte; for example, a
            // sourceSize of 1000 with 300 cached bytes gives 700.
            long cacheFirstPos = currentSourceSize - cacheBuffer.size();
            if (position < cacheFirstPos) {
              // Older than the in-memory window: read it back from the file.
              readFromFile = true;
              break;
            }

            long toRead = Math.min(byteCount, currentSourceSize - position);
            // With position 800 and cacheFirstPos 700, the copy starts at window offset 100 and
            // takes at most 200 bytes.
            cacheBuffer.copyTo(sink, position - cacheFirstPos, toRead);
            position += toRead;

            return toRead;
          }
        }
      }

      // Reading outside the lock works because the writer puts each chunk in the file before
      // raising sourceSize, so every byte below currentSourceSize is already there.
      if (readFromFile) {
        long toRead = Math.min(byteCount, currentSourceSize - position);
        channel.read(position + HEADER_SIZE, sink, toRead);
        position += toRead;
        return toRead;
      }

      try {
        // Upstream is read without holding the lock, so other readers keep being served from the
        // window or the file.
        long read = source.read(sourceBuffer, cacheLimit);

        if (read == -1) {
          // End of upstream commits using the body length seen under the lock, which no other
          // thread can change while this one is the writer.
          commit(currentSourceSize);
          return -1;
        }

        // The caller gets at most byteCount bytes, but the whole chunk goes to the file and the
        // window; for example, reading 8192 with a byteCount of 1024 returns 1024 and leaves 7168
        // for later calls to take from the window.
        long toRead = Math.min(read, byteCount);
        sourceBuffer.copyTo(sink, 0, toRead);
        position += toRead;
        // A clone is written so that sourceBuffer keeps its bytes for the window step below.
        channel.write(HEADER_SIZE + currentSourceSize, sourceBuffer.clone(), read);

        synchronized (TeeFileCache.this) {
          cacheBuffer.write(sourceBuffer, read);

          // Drops the oldest bytes so the window never exceeds cacheLimit; for example, a limit of
          // 100 and a size of 150 skips 50.
          if (cacheBuffer.size() > cacheLimit) {
            cacheBuffer.skip(cacheBuffer.size() - cacheLimit);
          }

          // Raising sourceSize last makes the chunk visible to other readers only once it is in
          // both the file and the window.
          sourceSize += read;
        }

        return toRead;
      } finally {
        // Runs even when the upstream read or commit throws, so the writer role is always released
        // and waiting readers are woken.
        synchronized (TeeFileCache.this) {
          writer = null;
          TeeFileCache.this.notifyAll();
        }
      }
    }

    @Override public Timeout timeout() {
      return timeout;
    }
  }
}
