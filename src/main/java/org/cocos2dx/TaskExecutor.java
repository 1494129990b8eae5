package org.cocos2dx;

/** Hears the inbound events of a client stream. */
public interface TaskExecutor {
    /** How far a call got before it closed. */
    enum SinkFlags {
        PROCESSED
    }
}
