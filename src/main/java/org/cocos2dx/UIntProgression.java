/*
 * An iterable run of unsigned 32-bit values from first toward last by step. last is the value
 * ProgressionUtil.lastElement gives for the range and step. isEmpty and the iterator both compare
 * the bounds unsigned.
 */
package org.cocos2dx;

import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;

/** A progression of unsigned 32-bit values (Kotlin's UIntProgression). */
public class UIntProgression implements Iterable<UInt>, KMappedMarker {
    private final int first;
    private final int last;
    private final int step;

    public UIntProgression(int start, int endInclusive, int step, DefaultConstructorMarker marker) {
        // Both a zero step and Integer.MIN_VALUE are refused with an IllegalArgumentException.
        if (step == 0 || step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException();
        }
        this.first = start;
        this.last = ProgressionUtil.lastElement(start, endInclusive, step);
        this.step = step;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getLast() {
        return this.last;
    }

    public final int getStep() {
        return this.step;
    }

    public boolean isEmpty() {
        int compare = Integer.compareUnsigned(this.first, this.last);
        // An unsigned compare is needed: with first 0, last 0xFFFFFFFF and step 1, a signed
        // compare would call 0 > -1 empty, but unsigned it is not.
        return this.step > 0 ? compare > 0 : compare < 0;
    }

    @Override
    public final Iterator<UInt> iterator() {
        return new UIntProgressionIterator(this.first, this.last, this.step);
    }
}
