/*
 * Declares a byte output target with single-byte and ranged array writes, position and
 * remaining-space queries, and release.
 */
package org.cocos2dx;

public interface ByteSink {

    void writeByte(byte value);

    int getPosition();

    void release();

    int getRemaining();

    void write(byte[] src, int offset, int length);
}
