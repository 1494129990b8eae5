package org.cocos2dx;

/** A continuation that is resumed with the result of the coroutine it waits for. */
public interface ContinuationParent<T> {
    CoroutineContextHolder getContext();

    void resumeWith(Object result);
}
