package org.cocos2dx;

/** A stream of messages in a call. */
public interface BaseStream {
}
