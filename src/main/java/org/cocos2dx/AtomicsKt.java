package org.cocos2dx;

public final class AtomicsKt {

    @InlineOnlyApi
    @SinceVersion(version = "1.4")
    public static final <V> V readAtomicProperty(ValueRef<? extends V> atomic, Object thisRef, PropertyRef<?> property) {
        Preconditions2.checkNotNull(atomic, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions2.checkNotNull(property, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return atomic.get();
    }

    @InlineOnlyApi
    @SinceVersion(version = "1.4")
    public static final <T, V> V readAtomicElement(ReceiverValueRef<T, ? extends V> atomic, T thisRef, PropertyRef<?> property) {
        Preconditions2.checkNotNull(atomic, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions2.checkNotNull(property, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return atomic.get(thisRef);
    }

    @InlineOnlyApi
    @SinceVersion(version = "1.4")
    public static final <V> void writeAtomicProperty(MutableValueRef<V> atomic, Object thisRef, PropertyRef<?> property, V value) {
        Preconditions2.checkNotNull(atomic, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions2.checkNotNull(property, StringDecoder.decode(new byte[]{}, new byte[]{}));
        atomic.set(value);
    }

    @InlineOnlyApi
    @SinceVersion(version = "1.4")
    public static final <T, V> void writeAtomicElement(MutableReceiverValueRef<T, V> atomic, T thisRef, PropertyRef<?> property, V value) {
        Preconditions2.checkNotNull(atomic, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions2.checkNotNull(property, StringDecoder.decode(new byte[]{}, new byte[]{}));
        atomic.set(thisRef, value);
    }
}
