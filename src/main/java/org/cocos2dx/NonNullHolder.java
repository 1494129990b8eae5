/*
 * Holds one reference fixed at construction, rejecting null with checkNotNull's
 * NullPointerException; get returns it, while resolve ignores its key and returns null.
 */
package org.cocos2dx;

import com.google.common.base.Preconditions;

public final class NonNullHolder<T> implements ValueHolder<T> {

    public final T value;

    public NonNullHolder(T reference) {
        super();
        this.value = Preconditions.checkNotNull(reference,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public T resolve(Object key) {
        return null;
    }
}
