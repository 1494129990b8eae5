/*
 * Models an arithmetic run of longs from start towards an inclusive end by a fixed nonzero step.
 * The constructor snaps the end to the last value actually reached, so every method compares and
 * prints that normalized bound. Emptiness drives equality and hashing, which keeps all empty
 * progressions interchangeable. A nested factory gives a second way to construct one.
 */
package org.cocos2dx;

import kotlin.collections.LongIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public class LongProgression implements Iterable<Long>, KMappedMarker {
    /**
     * Shared factory instance; create on it is the same as calling the constructor.
     */
    @NeverNull
    public static final Factory Companion = new Factory();

    @Override
    @NeverNull
    public LongIterator iterator() {
        // Each call hands the three stored values to a fresh iterator, so separate iterations
        // never share position.
        return new LongProgressionIterator(this.start, this.last, this.step);
    }

    public boolean isEmpty() {
        // With step 2, start 5 and last 3, the run is empty; with step -2 and the same bounds it
        // holds 5 and 3.
        return this.step > 0L ? this.start > this.last : this.start < this.last;
    }

    public final long start;
    public final long last;
    public final long step;

    public LongProgression(long start, long endInclusive, long step) {

        super();
        // A zero step could never reach the end, so it is rejected before any field is set.
        if (step == 0L) {
            String zeroStepMessage = StringDecoder.decode(new byte[]{}, new byte[]{});

            throw new IllegalArgumentException(zeroStepMessage);
        } else if (step == Long.MIN_VALUE) {
            String minStepMessage = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            throw new IllegalArgumentException(minStepMessage);
        } else {
            this.start = start;
            // For start 1, end 10 and step 4, the values are 1, 5, 9, so last is 9 and not 10; for
            // start 10, end 1 and step -3, last is 1.
            this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
            this.step = step;
        }
    }



    public final long getStart() {
        return this.start;
    }



    public final long getLast() {
        return this.last;
    }



    public final long getStep() {
        return this.step;
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (other instanceof LongProgression) {
            // Two empty progressions are equal whatever their bounds or step; otherwise all three
            // fields must match.
            if (!isEmpty() || !((LongProgression) other).isEmpty()) {
                LongProgression progression = (LongProgression) other;
                if (this.start != progression.start || this.last != progression.last || this.step != progression.step) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash;
        if (isEmpty()) {
            // The fixed hash for every empty progression matches equals, which treats them all as
            // equal.
            hash = -1;
        } else {
            long prime = 31;
            long start = this.start;
            long last = this.last;
            long step = this.step;
            // Folds each long to 32 bits with x ^ (x >>> 32), then combines them as (start * 31 +
            // last) * 31 + step before truncating to int.
            hash = (int) (prime * ((start ^ start >>> 32) * prime + (last ^ last >>> 32)) + (step ^ step >>> 32));
        }
        return hash;
    }

    @Override
    @NeverNull
    public String toString() {
        String text;
        if (this.step > 0L) {
            text = this.start + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.last
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.step;
        } else {
            String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
            // For a descending run the step is printed negated, so step -3 shows as 3 after the
            // separator.
            text = this.start + separator + this.last + StringDecoder.decode(new byte[]{}, new byte[]{}) + -this.step;
        }

        return text;
    }

    public static final class Factory {

        @NeverNull
        public final LongProgression create(long start, long endInclusive, long step) {
            return new LongProgression(start, endInclusive, step);
        }


    }
}
