package org.cocos2dx;

import kotlin.Result;

/**
 * A coroutine: a job that is a child of the job in its parent context, the scope its body runs in, and the
 * continuation the body completes. A body that fails cancels the coroutine, and through it its parent.
 */
public abstract class CoroutineBase<T> extends JobImpl implements Continuation<T>, CoroutineScope {
    private final CoroutineContextHolder context;
    private final JobHandle parentHandle;
    private boolean started;

    public CoroutineBase(CoroutineContextHolder parentContext, boolean active) {
        super(null);
        Owner parent = parentContext.get(Owner.Key);
        this.parentHandle = parent instanceof JobImpl ? ((JobImpl) parent).attachChild(this) : null;
        this.context = new Owner.CombinedContext(parentContext, this);
        this.started = active;
    }

    @Override
    public CoroutineContextHolder getContext() {
        return context;
    }

    @Override
    public CoroutineContextHolder getCoroutineContext() {
        return context;
    }

    /** Runs the body of a coroutine made not active; false when it had been started already. */
    public final boolean start() {
        synchronized (this) {
            if (started) {
                return false;
            }
            started = true;
        }
        onStart();
        return true;
    }

    /** Called once by {@link #start} to begin the body. */
    public void onStart() {
    }

    @Override
    public void resumeWith(Object result) {
        if (result instanceof Result.Failure) {
            Throwable cause = ((Result.Failure) result).exception;
            if (cancelChild(cause) && parentHandle != null) {
                parentHandle.cancel(cause);
            }
        }
    }
}
