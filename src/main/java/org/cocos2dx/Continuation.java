package org.cocos2dx;

/**
 * Interface representing a continuation after a suspension point that returns a value of type `T`.
 */
@SinceVersion(version = "1.3")
public interface Continuation<T> {

    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    @Ho
    CoroutineContextHolder getContext();

    /**
     * Resumes the execution of the corresponding coroutine passing a successful or failed [result] as the
     * return value of the last suspension point.
     */
    void resumeWith(@Ho final Object result);
}
