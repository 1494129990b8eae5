package org.cocos2dx;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

/**
 * Interface representing a continuation after a suspension point that returns a value of type `T`.
 */
@SinceKotlin(version = "1.3")
public interface Continuation<T> {

    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    @NotNull
    CoroutineContextHolder getContext();

    /**
     * Resumes the execution of the corresponding coroutine passing a successful or failed [result] as the
     * return value of the last suspension point.
     */
    void resumeWith(@NotNull final Object result);
}
