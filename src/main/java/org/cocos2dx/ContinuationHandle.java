package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** A continuation that can be cancelled: it is resumed once, with a value or with the cause that cancelled it. */
public class ContinuationHandle<T> {
    private final Continuation<? super T> delegate;
    private final List<Holder> cancelHandlers = new ArrayList<>();
    private boolean resumed;
    private Throwable cancelCause;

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
        List<Holder> toNotify;
        synchronized (this) {
            if (resumed) {
                return;
            }
            resumed = true;
            cancelCause = cause;
            toNotify = new ArrayList<>(cancelHandlers);
            cancelHandlers.clear();
        }
        delegate.resumeWith(ResultKt.createFailure(cause));
        for (Holder handler : toNotify) {
            handler.handleFailure(cause);
        }
    }

    /** {@code handler} hears of the cancellation of this continuation, at once if it is cancelled already. */
    public void attachHandle(Holder handler) {
        Throwable cause;
        synchronized (this) {
            if (!resumed) {
                cancelHandlers.add(handler);
                return;
            }
            cause = cancelCause;
        }
        if (cause != null) {
            handler.handleFailure(cause);
        }
    }
}
