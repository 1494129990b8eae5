package org.cocos2dx;

import kotlin.Unit;

/** A flow: a cold stream of values of type {@code T}. */
public interface Flow<T> {
    /** Runs the flow, handing each value to {@code collector}; returns, or resumes {@code continuation}, when it ends. */
    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
