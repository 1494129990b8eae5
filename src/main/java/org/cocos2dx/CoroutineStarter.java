package org.cocos2dx;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/** Starting coroutine bodies in the caller's thread. */
public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    /**
     * Runs {@code block} at once with {@code receiver} as the body of {@code coroutine}; returns the coroutine's value
     * when it has completed, children included, else the suspended marker (then the caller hears of it later).
     * A failure is thrown.
     */
    public static <T, R> Object startUndispatched(ScopedContinuation<T> coroutine, R receiver, Function2<? super R, ? super Continuation<? super T>, ?> block) {
        Object result;
        try {
            result = block.invoke(receiver, coroutine);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        if (result != CoroutineBuilders.getCoroutineSuspended()) {
            coroutine.resumeWith(result);
        }
        return coroutine.getResult();
    }
}
