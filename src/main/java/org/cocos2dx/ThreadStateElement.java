package org.cocos2dx;

/** A context element that sets a state on the thread a coroutine runs on, and puts the old one back after. */
public interface ThreadStateElement<S> extends CoroutineContextHolder.ContextElement {
    S updateThreadContext(CoroutineContextHolder context);

    void restoreThreadContext(CoroutineContextHolder context, S oldState);
}
