package org.cocos2dx;

import kotlin.ResultKt;

/**
 * Lets a suspending call be resumed at most once, either before the call returns (its result is then returned)
 * or after it has suspended (the result then goes on to {@code delegate}).
 */
public final class SafeContinuation<T> implements Continuation<T> {
    private static final Object UNDECIDED = new Object();
    private static final Object RESUMED = new Object();

    private final Continuation<? super T> delegate;
    private Object result;

    public SafeContinuation(Continuation<? super T> delegate) {
        this(delegate, UNDECIDED);
    }

    public SafeContinuation(Continuation<? super T> delegate, Object initialResult) {
        this.delegate = delegate;
        this.result = initialResult;
    }

    @Override
    public CoroutineContextHolder getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object value) {
        synchronized (this) {
            if (result == UNDECIDED) {
                result = value;
                return;
            }
            if (result != CoroutineBuilders.getCoroutineSuspended()) {
                throw new IllegalStateException("Already resumed");
            }
            result = RESUMED;
        }
        delegate.resumeWith(value);
    }

    /** The result if it came before this call, else the suspended marker (it will go to the delegate). */
    public synchronized Object getOrThrow() {
        if (result == UNDECIDED) {
            result = CoroutineBuilders.getCoroutineSuspended();
        }
        if (result == RESUMED) {
            return CoroutineBuilders.getCoroutineSuspended();
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
