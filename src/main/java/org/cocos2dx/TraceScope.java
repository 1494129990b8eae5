package org.cocos2dx;

/** A traced task; closing it ends the task. */
public interface TraceScope extends AutoCloseable {
    @Override
    void close();
}
