package org.cocos2dx;

/** What a buffered flow does when its buffer is full. */
public enum BufferPolicy {
    /** Waits until there is room: the default. */
    DEFAULT
}
