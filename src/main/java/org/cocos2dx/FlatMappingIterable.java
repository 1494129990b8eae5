/*
 * Lazily flattens a sequence: each source element goes through mapper, its result goes through
 * flattener to give an inner iterator, and the elements of those inner iterators are yielded in
 * order. Each call to iterator() builds a fresh FlatMappingIterator. It pulls from its own source
 * iterator, skips elements whose inner iterator is empty, and keeps the current non-empty inner
 * iterator between calls. hasNext and next both go through advance, so repeated hasNext calls
 * consume nothing.
 */
package org.cocos2dx;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlatMappingIterable<T, R, E> implements Sequence<E> {
    @NotNull public final Function1<R, Iterator<E>> flattener;
    @NotNull public final Function1<T, R> mapper;
    @NotNull public final Sequence<T> source;

    public FlatMappingIterable(
            @NotNull Sequence<? extends T> source,
            @NotNull Function1<? super T, ? extends R> mapper,
            @NotNull Function1<? super R, ? extends Iterator<? extends E>> flattener) {

        super();
        NullChecks.checkParameterNotNull(source, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkParameterNotNull(mapper, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkParameterNotNull(flattener, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The unchecked casts only drop the wildcards, which holds because mapper just consumes T
        // and produces R, and flattener just consumes R and produces iterators of E.
        this.source = (Sequence<T>)source;
        this.mapper = (Function1<T, R>)mapper;
        this.flattener = (Function1<R, Iterator<E>>)(Function1)flattener;
    }

    @NotNull
    public Iterator<E> iterator() {
        final class FlatMappingIterator implements Iterator<E>, KMappedMarker  {
            @Nullable public Iterator<? extends E> current;
            /**
             * Taken once per FlatMappingIterator, so each iterator walks the source through its
             * own iterator.
             */
            @NotNull public final Iterator<T> source = sourceOf(FlatMappingIterable.this).iterator();

            // Moves to the next inner iterator that still has elements.
            public final boolean advance() {
                Iterator<? extends E> previous = this.current;
                // An exhausted inner iterator is dropped so the loop fetches the next one, while
                // one that still has elements is kept, which makes repeated calls side-effect
                // free.
                if(previous != null && !previous.hasNext()) {
                    this.current = null;
                }

                while (this.current == null) {
                    if(!this.source.hasNext()) {
                        return false;
                    }

                    T element = this.source.next();
                    // Example: source a, b, c mapping to inner [], [1, 2], []: a is skipped,
                    // current becomes [1, 2], next returns 1 then 2, and the following advance
                    // drops it, skips c and returns false.
                    Iterator inner = (Iterator)flattenerOf(FlatMappingIterable.this).invoke(mapperOf(FlatMappingIterable.this).invoke(element));
                    if(inner.hasNext()) {
                        this.current = inner;
                        break;
                    }
                }

                return true;
            }

            @Nullable
            public final Iterator<E> currentIterator() {
                return (Iterator<E>)this.current;
            }

            @NotNull
            public final Iterator<T> sourceIterator() {
                return this.source;
            }

            public final void setCurrent(@Nullable Iterator<? extends E> current) {
                this.current = current;
            }

            public boolean hasNext() {
                return this.advance();
            }

            public E next() {
                // A true result means current is non-null and has an element, so the check and
                // next below succeed.
                if(this.advance()) {
                    NullChecks.checkNotNull(this.current);
                    return this.current.next();
                }

                throw new NoSuchElementException();
            }

            /**
             * Removal is not supported and always throws.
             */
            public void remove() {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return new FlatMappingIterator();
    }

    /**
     * Static accessors the inner iterator class uses to reach the enclosing instance's fields.
     */
    public static final Function1 flattenerOf(FlatMappingIterable iterable) {
        return iterable.flattener;
    }

    public static final Function1 mapperOf(FlatMappingIterable iterable) {
        return iterable.mapper;
    }

    public static final Sequence sourceOf(FlatMappingIterable iterable) {
        return iterable.source;
    }
}
