package org.cocos2dx;

import kotlin.jvm.functions.Function2;

/** Starting coroutine bodies in the caller's thread. */
public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    /**
     * Runs {@code block} at once with {@code receiver}; returns its result, or the suspended marker when it
     * suspended (then {@code coroutine} gets the result later). A failure cancels {@code coroutine}'s children and is thrown.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> Object startUndispatched(CoroutineBase<T> coroutine, R receiver, Function2<? super R, ? super Continuation<? super T>, ?> block) {
        try {
            return block.invoke(receiver, coroutine);
        } catch (Throwable e) {
            coroutine.cancelChild(e);
            throw e;
        }
    }
}
