package org.cocos2dx;

public interface ByteSink {

    void writeByte(byte write);

    int getPosition();

    void release();

    int getRemaining();

    void write(byte[] write, int offset, int length);
}
