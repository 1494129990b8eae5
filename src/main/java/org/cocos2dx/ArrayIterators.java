/*
 * Static factory that checks the array for null and wraps it in an ArrayIterator starting at index
 * zero.
 */
package org.cocos2dx;

import java.util.Iterator;
import androidx.annotation.NonNull;

public final class ArrayIterators {
    @NonNull
    public static final <T> Iterator<T> iteratorOf(@NonNull T[] array) {
        NullChecks.checkParameterIsNotNull(array, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new ArrayIterator<T>(array);
    }

}
