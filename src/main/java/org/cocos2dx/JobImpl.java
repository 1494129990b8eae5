package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A job that can be cancelled and that cancels its children with it. A child that fails tells its parent through
 * the {@link ChildJobHandle} it is attached with; the parent then cancels too and tells its own parent. A child
 * that is cancelled cancels only itself. A job completes when its body is done (a job without a running body when it
 * is cancelled) and all its children have completed; then its completion handlers are told.
 */
public class JobImpl implements ChildJob, ParentJob {
    private static final int NO_BODY = 0;
    private static final int RUNNING = 1;
    private static final int DONE = 2;

    private final List<CancelHandler> handlers = new ArrayList<>();
    private final List<ChildJob> children = new ArrayList<>();
    private final List<Function1<? super Throwable, Unit>> completionHandlers = new ArrayList<>();
    private volatile JobHandle parentHandle;
    private Throwable cancellationCause;
    private int body;
    private Object bodyResult;
    private boolean completed;
    private Object state;

    public JobImpl(Job parent) {
        initParentJob(parent);
    }

    /** A job with no parent yet whose body is running already, or is still to be started with {@link #startBody}. */
    protected JobImpl(boolean running) {
        body = running ? RUNNING : NO_BODY;
    }

    /** Attaches this job to {@code parent}, which cancels it at once when it is cancelled already. */
    protected final void initParentJob(Job parent) {
        if (parent instanceof JobImpl) {
            parentHandle = ((JobImpl) parent).attachChild(this);
            if (isCompleted()) {
                parentHandle.dispose();
            }
        }
    }

    /** Attaches {@code child} so that it is cancelled with this job and reports its failures here. */
    public final JobHandle attachChild(ChildJob child) {
        ChildJobHandle handle = new ChildJobHandle(child);
        synchronized (this) {
            if (!completed && child instanceof JobImpl) {
                children.add(child);
            }
        }
        Throwable cause = addHandler(handle);
        if (cause != null) {
            handle.handleFailure(cause);
        }
        return handle;
    }

    /** Adds a handler; returns the cause at once if the job is already cancelled. */
    public final Throwable addHandler(CancelHandler handler) {
        synchronized (this) {
            handler.setOwner(this);
            if (cancellationCause == null) {
                handlers.add(handler);
                return null;
            }
            return cancellationCause;
        }
    }

    @Override
    public Handle invokeOnCancellation(CancelHandler handler) {
        Throwable cause = addHandler(handler);
        if (cause != null) {
            handler.handleFailure(cause);
        }
        return handler;
    }

    /** {@code handler} is told once the job has completed: with null, or with the cause it failed or was cancelled with. */
    public final Handle invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        synchronized (this) {
            if (!completed) {
                completionHandlers.add(handler);
                return () -> {
                    synchronized (JobImpl.this) {
                        completionHandlers.remove(handler);
                    }
                };
            }
        }
        handler.invoke(getCompletionCause());
        return () -> { };
    }

    /** Cancels every child attached to this job; the job itself stays active. */
    public final void cancelChildren() {
        List<CancelHandler> current;
        synchronized (this) {
            current = new ArrayList<>(handlers);
        }
        for (CancelHandler handler : current) {
            if (handler instanceof ChildJobHandle) {
                ((ChildJobHandle) handler).childJob.cancel(null);
            }
        }
    }

    final void removeHandler(CancelHandler handler) {
        synchronized (this) {
            handlers.remove(handler);
            if (handler instanceof ChildJobHandle) {
                children.remove(((ChildJobHandle) handler).childJob);
            }
        }
        tryComplete();
    }

    @Override
    public CoroutineContextHolder.ElementKey<?> getKey() {
        return Job.Key;
    }

    @Override
    public <E extends CoroutineContextHolder.ContextElement> E get(CoroutineContextHolder.ElementKey<E> key) {
        return Job.DefaultImpls.get(this, key);
    }

    @Override
    public synchronized boolean isActive() {
        return cancellationCause == null && !completed;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    /** What the job completed with: the body's value, or a {@link Result.Failure}; null while it has not completed. */
    public synchronized Object getState() {
        return state;
    }

    @Override
    public void cancel(CancellationException cause) {
        cancelWith(cause != null ? cause : new CancellationException());
    }

    /** A child failed with {@code cause}: this job fails with it and tells its own parent; a cancelled child is ignored. */
    @Override
    public boolean childCancelled(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        return fail(cause);
    }

    @Override
    public void parentCancelled(ParentJob parent) {
        cancelWith(parent.getChildJobCancellationCause());
    }

    @Override
    public synchronized Throwable getChildJobCancellationCause() {
        return cancellationCause;
    }

    /** Starts the body of a job made without a running one; false when it was started, or cancelled, already. */
    protected final synchronized boolean startBody() {
        if (body != NO_BODY || cancellationCause != null) {
            return false;
        }
        body = RUNNING;
        return true;
    }

    /** The body is done with {@code result}, a value or a {@link Result.Failure}: a failure fails the job. */
    protected final void completeBody(Object result) {
        synchronized (this) {
            if (body == DONE) {
                return;
            }
            body = DONE;
            bodyResult = result;
        }
        if (result instanceof Result.Failure) {
            Throwable cause = ((Result.Failure) result).exception;
            if (cause instanceof CancellationException) {
                cancelWith(cause);
            } else {
                fail(cause);
            }
        }
        tryComplete();
    }

    /** Called once when the job has completed with {@code state}, before its parent hears of it. */
    protected void onCompleted(Object state) {
    }

    /** Cancels this job with {@code cause} and hands the failure on to the parent. */
    private boolean fail(Throwable cause) {
        boolean first = cancelWith(cause);
        JobHandle parent = parentHandle;
        if (first && parent != null) {
            parent.cancel(cause);
        }
        return first;
    }

    /** Cancels this job with {@code cause} and tells every handler; false if it was cancelled already. */
    private boolean cancelWith(Throwable cause) {
        List<CancelHandler> toNotify;
        synchronized (this) {
            if (cancellationCause != null || completed) {
                return false;
            }
            cancellationCause = cause;
            if (body == NO_BODY) {
                body = DONE;
                bodyResult = ResultKt.createFailure(cause);
            }
            toNotify = new ArrayList<>(handlers);
        }
        for (CancelHandler handler : toNotify) {
            handler.handleFailure(cause);
        }
        tryComplete();
        return true;
    }

    private void tryComplete() {
        List<Function1<? super Throwable, Unit>> toNotify;
        synchronized (this) {
            if (completed || body != DONE || !children.isEmpty()) {
                return;
            }
            completed = true;
            state = cancellationCause != null && !(bodyResult instanceof Result.Failure) ? ResultKt.createFailure(cancellationCause) : bodyResult;
            toNotify = new ArrayList<>(completionHandlers);
            completionHandlers.clear();
            handlers.clear();
        }
        Throwable cause = getCompletionCause();
        for (Function1<? super Throwable, Unit> handler : toNotify) {
            handler.invoke(cause);
        }
        onCompleted(state);
        if (parentHandle != null) {
            parentHandle.dispose();
        }
    }

    private synchronized Throwable getCompletionCause() {
        return state instanceof Result.Failure ? ((Result.Failure) state).exception : null;
    }
}
