package org.cocos2dx;

/** A closed range of unsigned 64-bit values (Kotlin's ULongRange). */
public final class ULongRange extends ULongProgression {

    public ULongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }
}
