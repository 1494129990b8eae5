package org.cocos2dx;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * {@link Timeout2} which forwards all calls to another timeout.
 */
public class ForwardingTimeout extends Timeout2 {
    public ForwardingTimeout(Timeout2 delegate) {
        if (delegate == null) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.delegate = delegate;
    }

    public final Timeout2 getDelegate() {
        return delegate;
    }

    public final ForwardingTimeout setDelegate(Timeout2 delegate) {
        if (delegate == null) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.delegate = delegate;
        return this;
    }

    public Timeout2 delegate;

    @Override
    public Timeout2 clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public Timeout2 clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public long getDeadlineNanos() {
        return delegate.getDeadlineNanos();
    }

    @Override
    public Timeout2 setDeadlineNanos(long deadlineNanos) {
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
    public Timeout2 timeout(long timeout, TimeUnit unit) {
        return delegate.timeout(timeout, unit);
    }

    @Override
    public long getTimeoutNanos() {
        return delegate.getTimeoutNanos();
    }
}
