package org.cocos2dx;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** A continuation that can be cancelled: it is resumed once, with a value or with the cause that cancelled it. */
public class ContinuationHandle<T> {
    private final Continuation<? super T> delegate;
    private boolean resumed;

    public ContinuationHandle(Continuation<? super T> delegate) {
        this.delegate = delegate;
    }

    /** The cause a parent job hands to its waiting children: its own cancellation cause. */
    public Throwable getCancellationCause(Owner parent) {
        Throwable cause = parent instanceof Xs ? ((Xs) parent).getChildJobCancellationCause() : null;
        return cause != null ? cause : new CancellationException();
    }

    /** The parent job was cancelled: the continuation is resumed with {@code cause} unless it was resumed already. */
    public void parentCancelled(Throwable cause) {
        if (take()) {
            delegate.resumeWith(ResultKt.createFailure(cause));
        }
    }

    private synchronized boolean take() {
        boolean first = !resumed;
        resumed = true;
        return first;
    }
}
