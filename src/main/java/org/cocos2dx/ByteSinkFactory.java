package org.cocos2dx;

/** Hands out byte sinks of a requested size (implemented by {@link BufferFactory}). */
public interface ByteSinkFactory {
    ByteSink createBuffer(int requestedSize);
}
