package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A job that can be cancelled and that cancels its children with it. A child that fails or is cancelled
 * tells its parent through the {@link DelegatingJobHandle} it is attached with; the parent then cancels too.
 */
public class JobImpl implements ChildJob, Xs {
    private final List<Holder> handlers = new ArrayList<>();
    private Throwable cancellationCause;

    public JobImpl(Owner parent) {
        if (parent instanceof JobImpl) {
            ((JobImpl) parent).attachChild(this);
        }
    }

    /** Attaches {@code child} so that it is cancelled with this job and reports its failures here. */
    public final JobHandle attachChild(ChildJob child) {
        DelegatingJobHandle handle = new DelegatingJobHandle(child);
        Throwable cause = addHandler(handle);
        if (cause != null) {
            handle.handleFailure(cause);
        }
        return handle;
    }

    /** Adds a handler; returns the cause at once if the job is already cancelled. */
    public final Throwable addHandler(Holder handler) {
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
    public Handle async(Holder handler) {
        Throwable cause = addHandler(handler);
        if (cause != null) {
            handler.handleFailure(cause);
        }
        return handler;
    }

    /** Cancels every child attached to this job; the job itself stays active. */
    public final void cancelChildren() {
        List<Holder> current;
        synchronized (this) {
            current = new ArrayList<>(handlers);
        }
        for (Holder handler : current) {
            if (handler instanceof DelegatingJobHandle) {
                ((DelegatingJobHandle) handler).delegate.cancel(null);
            }
        }
    }

    final void removeHandler(Holder handler) {
        synchronized (this) {
            handlers.remove(handler);
        }
    }

    @Override
    public CoroutineContextHolder.ElementKey<?> getKey() {
        return Owner.Key;
    }

    @Override
    public <E extends CoroutineContextHolder.ContextElement> E get(CoroutineContextHolder.ElementKey<E> key) {
        return Owner.DefaultImpls.get(this, key);
    }

    @Override
    public synchronized boolean isActive() {
        return cancellationCause == null;
    }

    @Override
    public void cancel(CancellationException cause) {
        cancelWith(cause != null ? cause : new CancellationException());
    }

    @Override
    public boolean cancelChild(Throwable cause) {
        return cancelWith(cause);
    }

    @Override
    public void childCancelled(Xs parent) {
        cancelWith(parent.getChildJobCancellationCause());
    }

    @Override
    public synchronized Throwable getChildJobCancellationCause() {
        return cancellationCause;
    }

    /** Cancels this job with {@code cause} and tells every handler; false if it was cancelled already. */
    private boolean cancelWith(Throwable cause) {
        List<Holder> toNotify;
        synchronized (this) {
            if (cancellationCause != null) {
                return false;
            }
            cancellationCause = cause;
            toNotify = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Holder handler : toNotify) {
            handler.handleFailure(cause);
        }
        return true;
    }
}
