package org.cocos2dx;

/**
 * The context a call runs in: attached to the current thread while the call's code runs,
 * and cancelled, with a cause, when the call is.
 */
public class aat {
    public static final aat ROOT = new aat();
    private static final ThreadLocal<aat> CURRENT = new ThreadLocal<>();

    private volatile Throwable cancellationCause;
    private volatile boolean cancelled;

    public static aat current() {
        aat current = CURRENT.get();
        return current == null ? ROOT : current;
    }

    /** Attaches this context to the thread; gives back the one it replaces. */
    public aat ca() {
        aat previous = current();
        CURRENT.set(this);
        return previous;
    }

    /** Detaches this context, putting back the one that was attached before. */
    public void cs(aat previous) {
        CURRENT.set(previous == ROOT ? null : previous);
    }

    /** Whether the context is cancelled. */
    public boolean cz() {
        return cancelled;
    }

    /** Why the context was cancelled, or null. */
    public Throwable cf() {
        return cancellationCause;
    }

    /** Cancels the context; false if it already was. */
    public synchronized boolean cancel(Throwable cause) {
        if (cancelled) {
            return false;
        }
        cancellationCause = cause;
        cancelled = true;
        return true;
    }
}
