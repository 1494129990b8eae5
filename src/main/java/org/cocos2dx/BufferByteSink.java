/*
 * Adapts an okio Buffer to ByteSink: each write appends to the buffer, lowers remaining and raises
 * written by the byte count; release does nothing.
 */
package org.cocos2dx;

import okio.Buffer;

// Byte sink that writes into an okio Buffer and tracks remaining and written counts.
public class BufferByteSink implements ByteSink {
  public final Buffer buffer;
  public int remaining;
  public int written;

  public BufferByteSink(Buffer buffer, int remaining) {
    this.buffer = buffer;
    this.remaining = remaining;
  }

  @Override
  public int getRemaining() {
    return remaining;
  }

  @Override
  public void writeByte(byte value) {
    buffer.writeByte(value);
    remaining--;
    written++;
  }

  @Override
  public void write(byte[] src, int srcIndex, int length) {
    buffer.write(src, srcIndex, length);
    remaining -= length;
    written += length;
  }

  public Buffer getBuffer() {
    return buffer;
  }

  /**
   * Reports bytes written through this sink, not the buffer's size, so bytes already in the buffer
   * are not counted.
   */
  @Override
  public int getPosition() {
    return written;
  }

  @Override
  public void release() {}
}
