package org.cocos2dx;

import kotlin.jvm.functions.Function1;

/** A key that stands for a base key and the keys under it; an element found under it is cast by {@code safeCast}. */
public abstract class AbstractContextKey<B extends CoroutineContextHolder.ContextElement, E extends B> implements CoroutineContextHolder.ElementKey<E> {
    private final Function1<CoroutineContextHolder.ContextElement, E> safeCast;
    private final CoroutineContextHolder.ElementKey<?> topmostKey;

    public AbstractContextKey(CoroutineContextHolder.ElementKey<B> baseKey, Function1<CoroutineContextHolder.ContextElement, E> safeCast) {
        this.safeCast = safeCast;
        this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey<?, ?>) baseKey).topmostKey : baseKey;
    }

    /** Whether {@code key} is this key or the base key it stands under. */
    public boolean isSubKey(CoroutineContextHolder.ElementKey<?> key) {
        return key == this || topmostKey == key;
    }

    /** The element as this key's type, or null when it is not one. */
    public E tryCast(CoroutineContextHolder.ContextElement element) {
        return safeCast.invoke(element);
    }
}
