package org.cocos2dx;

/**
 * A coroutine: a job that is a child of the job in its parent context, the scope its body runs in, and the
 * continuation the body completes. A body that fails cancels the coroutine, and through it its parent; the
 * coroutine completes with the body's value or failure once its children have completed.
 */
public abstract class CoroutineBase<T> extends JobImpl implements Continuation<T>, CoroutineScope {
    private final CoroutineContextHolder context;

    public CoroutineBase(CoroutineContextHolder parentContext, boolean active) {
        super(active);
        this.context = new Job.CombinedContext(parentContext, this);
        initParentJob(parentContext.get(Job.Key));
    }

    @Override
    public CoroutineContextHolder getContext() {
        return context;
    }

    @Override
    public CoroutineContextHolder getCoroutineContext() {
        return context;
    }

    /** Runs the body of a coroutine made not active; false when it had been started already or is cancelled. */
    public final boolean start() {
        if (!startBody()) {
            return false;
        }
        onStart();
        return true;
    }

    /** Called once by {@link #start} to begin the body. */
    public void onStart() {
    }

    @Override
    public void resumeWith(Object result) {
        completeBody(result);
    }
}
