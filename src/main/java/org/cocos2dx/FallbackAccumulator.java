/*
 * Accumulator backed by a single AtomicLong: each add is one atomic add, and sum reads the current
 * value.
 */
package org.cocos2dx;

import java.util.concurrent.atomic.AtomicLong;

final class FallbackAccumulator extends AtomicLong implements Accumulator {
    @Override
    public void add(long x) {
        getAndAdd(x);
    }

    @Override
    public long sum() {
        return get();
    }
}
