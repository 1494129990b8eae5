/*
 * Walks a progression by adding the step until it lands exactly on the final element. It depends
 * on last being reachable from first in whole steps.
 */
package org.cocos2dx;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Steps through an unsigned 64-bit progression (Kotlin's ULongProgressionIterator). */
final class ULongProgressionIterator implements Iterator<ULong>, KMappedMarker {
    private final long finalElement;
    private final long step;
    private boolean hasNext;
    private long next;

    ULongProgressionIterator(long first, long last, long step) {
        int compare = Long.compareUnsigned(first, last);
        this.finalElement = last;
        this.step = step;
        // Starts out finished when the bounds run against the step, which is the same test as
        // isEmpty.
        this.hasNext = step > 0 ? compare <= 0 : compare >= 0;
        this.next = this.hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public ULong next() {
        long value = this.next;
        // With first 1, last 5 and step 2, it returns 1, 3 and 5, then clears hasNext. A further
        // call, or any call on an empty run (whose next is last), throws.
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return ULong.boxImpl(value);
    }
}
