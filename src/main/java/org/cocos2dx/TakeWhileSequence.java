/*
 * Lazily yields the elements of a source sequence up to the first one the predicate rejects; that
 * element and everything after it are never returned. Each call to iterator starts a fresh pass
 * over the source. The iterator reads one element ahead: hasNext and next fetch and test a source
 * element only when nothing is buffered. After the first rejection the pass is over, and no
 * further source elements are read or tested.
 */
package org.cocos2dx;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A sequence which returns the elements of some other sequence for as long as they satisfy
 * some function, stopping at the first element that does not.
 */
public final class TakeWhileSequence<T> implements Sequence<T> {
    public final @NotNull Sequence<T> source;

    public final @NotNull Function1<T, Boolean> predicate;

    public TakeWhileSequence(@NotNull Sequence<? extends T> sequence, @NotNull Function1<? super T, Boolean> condition) {
        NullChecks.checkParameterNotNull(sequence, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkParameterNotNull(condition, StringDecoder.decode(new byte[]{}, new byte[]{}));
        source = (Sequence<T>) sequence;
        predicate = (Function1<T, Boolean>) condition;
    }

    @Override
    public @NotNull Iterator<T> iterator() {
        return new Iterator<T>() {
                @NotNull
                public final Iterator<T> sourceIterator = source.iterator();

                // -1 means nothing is fetched yet, 1 means nextItem holds an accepted element, and
                // 0 means the source ran out or an element failed the predicate; 0 is final for
                // this iterator.
                public int state = -1;

                @Nullable
                public T nextItem = null;

                private void advance() {

                    if (sourceIterator.hasNext()) {
                        T item = sourceIterator.next();
        
                        // A rejected element is consumed from the source and dropped: with source
                        // 1, 2, 5, 3 and predicate x < 3, the pass yields 1 and 2, stops at 5, and
                        // never reads 3.
                        if (predicate.invoke(item)) {
                            nextItem = item;
                            state = 1;
        
                            return;
                        }
                    }
                    state = 0;
                }

                @Override
                public boolean hasNext() {
                    if (state == -1)
                        advance();
                    return state == 1;
                }

                @Override
                public T next() {
                    if (state == -1)
                        advance();
                    if (state == 0)
                        throw new NoSuchElementException();
                    T item = this.nextItem;
        
                    nextItem = null;
                    // Clearing nextItem releases the returned element, and the reset to -1 makes
                    // the next hasNext or next fetch afresh.
                    state = -1;

                    return item;
                }

                @Override
                public void remove() {
                    throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            };
    }
}
