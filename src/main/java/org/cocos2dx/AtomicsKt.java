package org.cocos2dx;

import kotlin.internal.InlineOnly;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KProperty1;
import kotlin.SinceKotlin;

public final class AtomicsKt {

    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final <V> V readAtomicProperty(KProperty0<? extends V> atomic, Object thisRef, KProperty<?> property) {
        NullChecks.checkNotNull(atomic, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(property, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return atomic.get();
    }

    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final <T, V> V readAtomicElement(KProperty1<T, ? extends V> atomic, T thisRef, KProperty<?> property) {
        NullChecks.checkNotNull(atomic, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(property, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return atomic.get(thisRef);
    }

    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final <V> void writeAtomicProperty(KMutableProperty0<V> atomic, Object thisRef, KProperty<?> property, V value) {
        NullChecks.checkNotNull(atomic, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(property, StringDecoder.decode(new byte[]{}, new byte[]{}));
        atomic.set(value);
    }

    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final <T, V> void writeAtomicElement(KMutableProperty1<T, V> atomic, T thisRef, KProperty<?> property, V value) {
        NullChecks.checkNotNull(atomic, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(property, StringDecoder.decode(new byte[]{}, new byte[]{}));
        atomic.set(thisRef, value);
    }
}
