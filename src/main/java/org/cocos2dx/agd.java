package org.cocos2dx;

import java.util.concurrent.TimeUnit;

/** A deadline: a point in time, on the nanosecond clock, by which a call must end. */
public final class agd {
    private final long deadlineNanos;

    /** The deadline at that value of {@link System#nanoTime()}. */
    public agd(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
    }

    /** The time left, negative once passed. */
    public long remaining(TimeUnit unit) {
        return unit.convert(deadlineNanos - System.nanoTime(), TimeUnit.NANOSECONDS);
    }
}
