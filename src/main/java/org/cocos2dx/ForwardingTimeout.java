/*
 * Wraps another Timeout and passes every deadline and timeout call straight to it, so the target
 * can be swapped at run time with setDelegate while callers keep one wrapper. The overrides hold
 * no state of their own, and the Timeout each setter returns is whatever the delegate returns, not
 * this wrapper.
 */
package org.cocos2dx;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * {@link Timeout} which forwards all calls to another timeout.
 */
public class ForwardingTimeout extends Timeout {
    public ForwardingTimeout(Timeout delegate) {
        // Rejects null so the wrapper starts out with a target to forward to.
        if (delegate == null) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.delegate = delegate;
    }

    public final Timeout getDelegate() {
        return delegate;
    }

    /**
     * Returns this wrapper so swaps can be chained; every later forwarded call goes to the new
     * delegate.
     */
    public final ForwardingTimeout setDelegate(Timeout delegate) {
        if (delegate == null) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.delegate = delegate;
        return this;
    }

    /**
     * Public and mutable, so code assigning it directly bypasses the null checks in the
     * constructor and setDelegate.
     */
    public Timeout delegate;

    @Override
    public Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public long getDeadlineNanos() {
        return delegate.getDeadlineNanos();
    }

    @Override
    public Timeout setDeadlineNanos(long deadlineNanos) {
        return delegate.setDeadlineNanos(deadlineNanos);
    }

    @Override
    public boolean isDeadlineSet() {
        return delegate.isDeadlineSet();
    }

    @Override
    public void throwIfReached() throws IOException {
        delegate.throwIfReached();
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        return delegate.timeout(timeout, unit);
    }

    @Override
    public long getTimeoutNanos() {
        return delegate.getTimeoutNanos();
    }
}
