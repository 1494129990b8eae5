/*
 * An iterable run of unsigned 64-bit values from first toward last by a signed step. The
 * constructor fixes last through ProgressionUtil.lastElement. The companion's fromClosedRange and
 * the marker constructor both lead to the three-argument constructor. isEmpty drives equals and
 * hashCode, so all empty progressions compare equal and hash alike. The iterator and toString read
 * the same three fields.
 */
package org.cocos2dx;

import java.util.Iterator;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@WasExperimental(markerClass = {ExperimentalApi.class})
@SinceKotlin(version = "1.5")
public class ULongProgression implements Iterable<ULong>, KMappedMarker {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public final long first;
    public final long last;
    public final long step;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        @NotNull
        public final ULongProgression fromClosedRange(long rangeStart, long rangeEnd, long step) {
            return new ULongProgression(rangeStart, rangeEnd, step, null);
        }
    }

    public ULongProgression(long start, long endInclusive, long step, DefaultConstructorMarker defaultConstructorMarker) {
        this(start, endInclusive, step);
    }

    public ULongProgression(long start, long endInclusive, long step) {
        // A zero step and Long.MIN_VALUE are both refused. Ruling out MIN_VALUE keeps -step in
        // toString positive.
        if (step == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        } else if (step != Long.MIN_VALUE) {
            this.first = start;
            this.last = ProgressionUtil.lastElement(start, endInclusive, step);
            this.step = step;
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public final long getFirst() {
        return this.first;
    }

    public final long getLast() {
        return this.last;
    }

    public final long getStep() {
        return this.step;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ULongProgression) {
            // Empty progressions are equal whatever their bounds, for example (5, 1, 1) and (9, 2,
            // 1).
            if (isEmpty() && ((ULongProgression) obj).isEmpty()) {
                return true;
            }
            ULongProgression longProgression = (ULongProgression) obj;
            if (this.first == longProgression.first && this.last == longProgression.last && this.step == longProgression.step) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // Every empty progression hashes to -1, matching equals.
            return -1;
        }
        // Each long is folded to 32 bits and combined with 31. For first 1, last 3 and step 1 this
        // gives (1 * 31 + 3) * 31 + 1 = 1055.
        return (((((int) ULong.constructorImpl(this.first ^ ULong.constructorImpl(this.first >>> 32))) * 31) + ((int) ULong.constructorImpl(this.last ^ ULong.constructorImpl(this.last >>> 32)))) * 31) + ((int) (this.step ^ (this.step >>> 32)));
    }

    public boolean isEmpty() {
        long step = this.step;
        long first = this.first;
        long last = this.last;
        // A positive step is empty when first is above last unsigned, and a negative step when
        // first is below last.
        if (step > 0) {
            if (Long.compareUnsigned(first, last) > 0) {
                return true;
            }
        } else if (Long.compareUnsigned(first, last) < 0) {
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public final Iterator<ULong> iterator() {
        return new ULongProgressionIterator(this.first, this.last, this.step);
    }

    @Override
    @NotNull
    public String toString() {
        // A negative step prints as its magnitude, so the sign is carried by the choice of
        // separator.
        if (this.step > 0) {
            return ULong.toStringImpl(this.first) + StringDecoder.decode(new byte[0], new byte[0])
                    + ULong.toStringImpl(this.last) + StringDecoder.decode(new byte[0], new byte[0])
                    + this.step;
        }
        return ULong.toStringImpl(this.first) + StringDecoder.decode(new byte[0], new byte[0])
                + ULong.toStringImpl(this.last) + StringDecoder.decode(new byte[0], new byte[0])
                + (-this.step);
    }
}
