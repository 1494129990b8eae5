package org.cocos2dx;

import kotlin.Result;

/** The coroutine of a nested scope: it cancels its children when it fails and hands its outcome to the caller's continuation. */
public class ScopedContinuation<T> extends CoroutineBase<T> {
    private final Continuation<? super T> uCont;

    public ScopedContinuation(CoroutineContextHolder context, Continuation<? super T> uCont) {
        super(context, true);
        this.uCont = uCont;
    }

    @Override
    public void resumeWith(Object result) {
        if (result instanceof Result.Failure) {
            cancelChild(((Result.Failure) result).exception);
        }
        uCont.resumeWith(result);
    }
}
