package org.cocos2dx;

import java.util.Iterator;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.DefaultConstructorMarker;

@WasExperimental(markerClass = {ExperimentalApi.class})
@SinceKotlin(version = "1.5")
public class LongProgression2 implements Iterable<ULongUtil>, Marker4 {
    @NonNull2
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

        @NonNull2
        public final LongProgression2 fromClosedRange(long rangeStart, long rangeEnd, long step) {
            return new LongProgression2(rangeStart, rangeEnd, step, null);
        }
    }

    public LongProgression2(long start, long endInclusive, long step, DefaultConstructorMarker defaultConstructorMarker) {
        this(start, endInclusive, step);
    }

    public LongProgression2(long start, long endInclusive, long step) {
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
    public boolean equals(@Nullable2 Object obj) {
        if (obj instanceof LongProgression2) {
            if (isEmpty() && ((LongProgression2) obj).isEmpty()) {
                return true;
            }
            LongProgression2 longProgression = (LongProgression2) obj;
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
            return -1;
        }
        return (((((int) ULongUtil.mix(this.first ^ ULongUtil.mix(this.first >>> 32))) * 31) + ((int) ULongUtil.mix(this.last ^ ULongUtil.mix(this.last >>> 32)))) * 31) + ((int) (this.step ^ (this.step >>> 32)));
    }

    public boolean isEmpty() {
        long step = this.step;
        long first = this.first;
        long last = this.last;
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
    @NonNull2
    public final Iterator<ULongUtil> iterator() {
        return new ULongProgressionIterator(this.first, this.last, this.step);
    }

    @Override
    @NonNull2
    public String toString() {
        if (this.step > 0) {
            return ULongUtil.toUnsignedString(this.first) + StringDecoder.decode(new byte[0], new byte[0])
                    + ULongUtil.toUnsignedString(this.last) + StringDecoder.decode(new byte[0], new byte[0])
                    + this.step;
        }
        return ULongUtil.toUnsignedString(this.first) + StringDecoder.decode(new byte[0], new byte[0])
                + ULongUtil.toUnsignedString(this.last) + StringDecoder.decode(new byte[0], new byte[0])
                + (-this.step);
    }
}
