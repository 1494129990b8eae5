/*
 * Returns new insertion-ordered sets formed by removing items from, or adding items to, a given
 * set, without changing that input. Each minus and plus overload takes another source (an
 * Iterable, a single element, a Sequence or an array) and builds a fresh set holding the input's
 * items in their order. For plus, new items follow the input's items. minusElement and plusElement
 * only forward to the single-element overloads.
 */
package org.cocos2dx;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.sequences.Sequence;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\n_Sets.kt\nKotlin\n*S Kotlin\n*F\n+ 1 _Sets.kt\nkotlin/collections/SetsKt___SetsKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,139:1\n857#2,2:140\n847#2,2:142\n1#3:144\n*S KotlinDebug\n*F\n+ 1 _Sets.kt\nkotlin/collections/SetsKt___SetsKt\n*L\n28#1:140,2\n52#1:142,2\n*E\n")
public class SetsKt {
    @NonNull
    public static final <T> Set<T> minus(@NonNull Set<? extends T> set, @NonNull Iterable<? extends T> iterable) {
        NullChecks.checkNotNull(set, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Non-collection iterables are first read into a list, so they are walked only once and
        // isEmpty and contains below can be asked of them.
        Collection collection = iterable instanceof Collection ? (Collection) iterable : CollectionsKt.toList(iterable);
        // Nothing to remove, so this returns a copy made by toSet rather than the input set
        // itself.
        if (collection.isEmpty()) {
            return CollectionsKt.toSet(set);
        }
        // When the source is a Set, each input item is tested once with contains; for example, {1,
        // 2, 3} minus the set {2} keeps 1 then 3.
        if (collection instanceof Set) {
            LinkedHashSet<T> result = new LinkedHashSet<>();
            for (T element : set) {
                if (!collection.contains(element)) {
                    result.add(element);
                }
            }
            return result;
        }
        // Otherwise everything is copied and removeAll drops each item that occurs in the list;
        // duplicates in the list make no difference.
        LinkedHashSet result = new LinkedHashSet<>(set);
        result.removeAll(collection);
        return result;
    }

    @NonNull
    public static final <T> Set<T> minus(@NonNull Set<? extends T> set, T element) {
        NullChecks.checkNotNull(set, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // mapCapacity turns the input's item count into a table capacity, since at most that many
        // items are kept.
        LinkedHashSet<T> result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size()));
        Iterator<? extends T> iterator = set.iterator();
        // only the first item equal to element is left out
        boolean removed = false;
        while (iterator.hasNext()) {
            T item = iterator.next();
            boolean keep = true;
            // Once removed is set, later items skip the comparison; for example, {a, b, c} minus b
            // gives {a, c} in that order.
            if (!removed && NullChecks.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(item);
            }
        }
        return result;
    }

    @NonNull
    public static final <T> Set<T> minus(@NonNull Set<? extends T> set, @NonNull Sequence<? extends T> sequence) {
        NullChecks.checkNotNull(set, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(sequence, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Copies the whole input first, then removeAll walks the sequence and takes each of its
        // items out of the copy.
        LinkedHashSet result = new LinkedHashSet<>(set);
        CollectionsKt.removeAll(result, sequence);
        return result;
    }

    @NonNull
    public static final <T> Set<T> minus(@NonNull Set<? extends T> set, @NonNull T[] elements) {
        NullChecks.checkNotNull(set, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(elements, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Uses the same copy-then-remove approach for an array, so an empty array yields a plain
        // copy of the input.
        LinkedHashSet result = new LinkedHashSet<>(set);
        CollectionsKt.removeAll(result, elements);
        return result;
    }

    /**
     * Forwards to minus(set, element), so exactly one matching item is left out.
     */
    @InlineOnly
    public static final <T> Set<T> minusElement(Set<? extends T> set, T element) {
        NullChecks.checkNotNull(set, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return minus(set, element);
    }

    @NonNull
    public static final <T> Set<T> plus(@NonNull Set<? extends T> set, @NonNull Iterable<? extends T> iterable) {
        NullChecks.checkNotNull(set, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(iterable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // collectionSizeOrNull gives a size only for a Collection, and otherwise the guess is
        // twice the input's size; for example, 10 items plus a 5-item list asks for room for 15,
        // and plus a non-collection iterable asks for 20.
        Number number = CollectionsKt.collectionSizeOrNull(iterable);
        int size = number != null ? number.intValue() + set.size() : set.size() * 2;
        int capacity = MapsKt.mapCapacity(size);
        LinkedHashSet<T> result = new LinkedHashSet<>(capacity);
        // Input items go in first, so they keep their order, and equal items added later from the
        // iterable don't move them.
        result.addAll(set);
        CollectionsKt.addAll(result, iterable);
        return result;
    }

    @NonNull
    public static final <T> Set<T> plus(@NonNull Set<? extends T> set, T element) {
        NullChecks.checkNotNull(set, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Leaves one extra slot for the new element; if it is already present, the result equals a
        // copy of the input.
        LinkedHashSet<T> result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    @NonNull
    public static final <T> Set<T> plus(@NonNull Set<? extends T> set, @NonNull Sequence<? extends T> sequence) {
        NullChecks.checkNotNull(set, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(sequence, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A Sequence's length is unknown, so room for twice the input's size is asked for; for
        // example, 8 items asks for 16.
        LinkedHashSet<T> result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() * 2));
        result.addAll(set);
        CollectionsKt.addAll(result, sequence);
        return result;
    }

    @NonNull
    public static final <T> Set<T> plus(@NonNull Set<? extends T> set, @NonNull T[] elements) {
        NullChecks.checkNotNull(set, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(elements, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Asks for capacity for the input plus every array item, for example 4 + 3 = 7, even when
        // some of those items duplicate input items.
        LinkedHashSet<T> result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + elements.length));
        result.addAll(set);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /**
     * Forwards to plus(set, element).
     */
    @InlineOnly
    public static final <T> Set<T> plusElement(Set<? extends T> set, T element) {
        NullChecks.checkNotNull(set, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return plus(set, element);
    }
}
