package org.cocos2dx;

import java.util.Enumeration;

public class EnumerationIterables extends SequenceSupport {
    @MethodMarker
    public static final <T> Sequence<T> fromEnumeration(Enumeration<T> enumeration) {
        Preconditions2.checkParameterNotNull(enumeration, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return SequenceFactory.fromIterator(CollectionUtils.toIterator(enumeration));
    }
}
