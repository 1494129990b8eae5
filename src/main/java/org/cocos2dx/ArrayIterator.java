/*
 * Walks a generic array front to back with a public cursor: hasNext compares index with the array
 * length, and next reads the element at index, then advances. Reading past the end moves the
 * cursor back and turns the bounds error into NoSuchElementException. remove always throws
 * UnsupportedOperationException.
 */
package org.cocos2dx;

import java.util.Iterator;
import java.util.NoSuchElementException;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker  {
    @NonNull
    public final T[] array;
    public int index;
    @NonNull
    public final T[] getArray() {
        return this.array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        try {
            return this.array[index++];
        }catch (ArrayIndexOutOfBoundsException e){
            // Undoing the post-increment keeps index equal to the length, so hasNext stays false
            // after a failed call.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public ArrayIterator(@NonNull T[] array) {
        super();
        NullChecks.checkParameterIsNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.array = array;
    }
}
