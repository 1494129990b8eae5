package org.cocos2dx;

import kotlin.Unit;

/** Receives the values a flow emits. */
public interface FlowCollector<T> {
    Object emit(T value, Continuation<? super Unit> continuation);
}
