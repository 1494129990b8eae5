package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;

/** A continuation that can be cancelled: it is resumed once, with a value or with the cause that cancelled it. */
public class CancellableContinuation<T> implements Continuation<T> {
    private final Continuation<? super T> delegate;
    private final List<CancelHandler> cancelHandlers = new ArrayList<>();
    private boolean resumed;
    private Throwable cancelCause;
    private Handle parentRegistration;

    public CancellableContinuation(Continuation<? super T> delegate) {
        this.delegate = delegate;
    }

    /** Makes the job of the context wake this continuation with its cause when it is cancelled. */
    public void initCancellability() {
        Job job = getContext().get(Job.Key);
        if (job != null) {
            Handle registration = job.invokeOnCancellation(new ChildContinuation(this));
            synchronized (this) {
                if (!resumed) {
                    parentRegistration = registration;
                    return;
                }
            }
            registration.dispose();
        }
    }

    @Override
    public CoroutineContextHolder getContext() {
        return delegate.getContext();
    }

    /** Resumes the continuation with {@code result} unless it was resumed or cancelled already. */
    @Override
    public void resumeWith(Object result) {
        Handle registration;
        synchronized (this) {
            if (resumed) {
                return;
            }
            resumed = true;
            registration = parentRegistration;
            cancelHandlers.clear();
        }
        if (registration != null) {
            registration.dispose();
        }
        delegate.resumeWith(result);
    }

    /** The cause a parent job hands to its waiting children: its own cancellation cause. */
    public Throwable getCancellationCause(Job parent) {
        Throwable cause = parent instanceof ParentJob ? ((ParentJob) parent).getChildJobCancellationCause() : null;
        return cause != null ? cause : new CancellationException();
    }

    /** The parent job was cancelled: the continuation is resumed with {@code cause} unless it was resumed already. */
    public void parentCancelled(Throwable cause) {
        List<CancelHandler> toNotify;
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
        for (CancelHandler handler : toNotify) {
            handler.handleFailure(cause);
        }
    }

    /** {@code handler} hears of the cancellation of this continuation, at once if it is cancelled already. */
    public void attachHandle(CancelHandler handler) {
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
