package org.cocos2dx;

import kotlin.ranges.OpenEndRange;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FloatRange implements OpenEndRange {

    public final float endExclusive;

    public final float start;

    public FloatRange(float start, float endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    private final boolean lessOrEqual(float a, float b) {
        return a <= b;
    }

    public boolean containsValue(float value) {
        return value >= this.start && value < this.endExclusive;
    }

    @Override
    @NonNull
    public Float getEndExclusive() {
        return this.endExclusive;
    }

    @Override
    @NonNull
    public Float getStart() {
        return this.start;
    }

    @Override
    public boolean contains(Comparable comparable) {
        return containsValue(((Number) comparable).floatValue());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof FloatRange)) {
            return false;
        }
        if (!isEmpty() || !((FloatRange) other).isEmpty()) {
            return this.start == ((FloatRange) other).start && this.endExclusive == ((FloatRange) other).endExclusive;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (Float.hashCode(this.start) * 31) + Float.hashCode(this.endExclusive);
    }

    @Override
    public boolean isEmpty() {
        return !(this.start < this.endExclusive);
    }

    @Override
    @NonNull
    public String toString() {
        return this.start + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.endExclusive;
    }
}
