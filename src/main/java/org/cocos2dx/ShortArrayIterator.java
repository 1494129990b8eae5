/*
 * Iterates a short array for the ShortIterator base: nextShort returns the element at index, then
 * advances, and hasNext stays true while index is below the length. On an out-of-range read, the
 * cursor is moved back and NoSuchElementException replaces the bounds error.
 */
package org.cocos2dx;

import java.util.NoSuchElementException;
import androidx.annotation.NonNull;

public final class ShortArrayIterator extends ShortIterator {
    @NonNull
    public final short[] array;
    public int index;

    @Override
    public short nextShort() {
        try {
            return array[index++];
        }catch (ArrayIndexOutOfBoundsException e){
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    
    public ShortArrayIterator(@NonNull short[] array) {
        super();
        NullChecks.checkParameterIsNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.array = array;
    }
}
