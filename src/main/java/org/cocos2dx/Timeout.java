/*
 * Keeps an optional absolute deadline on the System.nanoTime clock and an optional relative
 * timeout in nanoseconds, where zero means none. throwIfReached checks the deadline between steps
 * of blocking work, and waitUntilNotified waits on a monitor for at most the nearer of the two
 * limits. NONE is a shared instance whose deadline and timeout setters and throwIfReached do
 * nothing.
 */
package org.cocos2dx;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final Timeout NONE;

    static {
        NONE = new Timeout() {
            @Override
            public Timeout setDeadlineNanos(long deadlineNanos) {
                return this;
            }

            @Override
            public void throwIfReached() throws IOException {
            }

            @Override
            public Timeout timeout(long timeout, TimeUnit unit) {
                return this;
            }
        };
    }

    public boolean deadlineSet;
    public long deadlineNanos;
    public long timeoutNanos;

    /** Returns the smaller of two values, treating zero as "not set". */
    public static long minOf(long left, long right) {
        // For example, minOf(0, 500) gives 500 and minOf(300, 500) gives 300.
        if (left == 0) {
            return right;
        }
        if (right == 0) {
            return left;
        }
        return left < right ? left : right;
    }

    public Timeout clearDeadline() {
        this.deadlineSet = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public final Timeout deadline(long duration, TimeUnit unit) {
        if (duration <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]) + duration);
        } else if (unit == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            // Turns the relative duration into an absolute nanoTime value: 2 seconds from a
            // nanoTime of 1,000 gives a deadline of 2,000,001,000.
            return setDeadlineNanos(System.nanoTime() + unit.toNanos(duration));
        }
    }

    public long getDeadlineNanos() {
        if (this.deadlineSet) {
            return this.deadlineNanos;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
    }

    public Timeout setDeadlineNanos(long deadlineNanos) {
        this.deadlineSet = true;
        this.deadlineNanos = deadlineNanos;
        return this;
    }

    public boolean isDeadlineSet() {
        return this.deadlineSet;
    }

    public void throwIfReached() throws IOException {
        // Thread.interrupted clears the flag, so it is set again before throwing and callers can
        // still see the interrupt.
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException(StringDecoder.decode(new byte[0], new byte[0]));
        } else if (this.deadlineSet && this.deadlineNanos - System.nanoTime() <= 0) {
            // The deadline counts as reached once deadlineNanos minus nanoTime is zero or less;
            // this form of the comparison stays correct if nanoTime wraps.
            throw new InterruptedIOException(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public Timeout timeout(long timeout, TimeUnit unit) {
        if (timeout < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]) + timeout);
        } else if (unit == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            this.timeoutNanos = unit.toNanos(timeout);
            return this;
        }
    }

    public long getTimeoutNanos() {
        return this.timeoutNanos;
    }

    /**
     * Object.wait requires the caller to hold the monitor's lock; otherwise it throws
     * IllegalMonitorStateException.
     */
    public final void waitUntilNotified(Object monitor) throws InterruptedIOException {
        try {
            boolean hasDeadline = isDeadlineSet();
            long timeoutNanos = getTimeoutNanos();
            if (!hasDeadline && timeoutNanos == 0) {
                monitor.wait();
                return;
            }
            long startNanos = System.nanoTime();
            if (hasDeadline && timeoutNanos != 0) {
                // With both limits set, the shorter one wins: a 5 s timeout with 2 s left to the
                // deadline waits 2 s.
                timeoutNanos = Math.min(timeoutNanos, getDeadlineNanos() - startNanos);
            } else if (hasDeadline) {
                timeoutNanos = getDeadlineNanos() - startNanos;
            }
            long elapsedNanos = 0;
            if (timeoutNanos > 0) {
                // wait takes milliseconds plus extra nanoseconds, so 2,500,000 ns splits into 2 ms
                // and 500,000 ns.
                long waitMillis = timeoutNanos / 1000000L;
                monitor.wait(waitMillis, (int) (timeoutNanos - (1000000L * waitMillis)));
                elapsedNanos = System.nanoTime() - startNanos;
            }
            // If the deadline has already passed, nothing waits and the zero elapsed time is at
            // least the limit, so this throws. Otherwise, using up the whole wait counts as a
            // timeout, and an earlier return counts as a notification.
            if (elapsedNanos >= timeoutNanos) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[0], new byte[0]));
            }
            return;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
