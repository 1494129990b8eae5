/*
 * Turns a Java Enumeration into a Kotlin Sequence.
 */
package org.cocos2dx;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Enumeration;

public class EnumerationIterables {
    @MethodMarker
    public static final <T> Sequence<T> fromEnumeration(Enumeration<T> enumeration) {
        // Rejects a null enumeration before wrapping it.
        NullChecks.checkParameterNotNull(enumeration, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The sequence wraps a single iterator, so it can be iterated only once.
        return SequencesKt.asSequence(CollectionsKt.iterator(enumeration));
    }
}
