package org.cocos2dx;

import kotlin.Unit;

/** The sending side of a channel: {@code cc} sends a value, suspending while the channel is full. */
public interface ED<E> {
    Object cc(E element, Continuation<? super Unit> continuation);
}
