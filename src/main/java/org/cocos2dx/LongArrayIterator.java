/*
 * Iterates a long array without boxing: hasNext compares index with the length, and nextLong reads
 * the element at index, then advances. Past the end, the cursor is moved back and
 * NoSuchElementException is thrown, so later hasNext calls stay false.
 */
package org.cocos2dx;

import kotlin.collections.LongIterator;

import java.util.NoSuchElementException;
import androidx.annotation.NonNull;

public final class LongArrayIterator extends LongIterator {
    @NonNull
    public final long[] array;
    public int index;

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public long nextLong() {
        try {
            return this.array[this.index++];
        }catch (ArrayIndexOutOfBoundsException e){
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public LongArrayIterator(@NonNull long[] array) {
        super();
        NullChecks.checkParameterIsNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.array = array;
    }
}
