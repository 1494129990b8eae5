package org.cocos2dx;

import kotlin.Unit;

/** The sending side of a channel: {@code send} sends a value, suspending while the channel is full. */
public interface SendChannel<E> {
    Object send(E element, Continuation<? super Unit> continuation);
}
