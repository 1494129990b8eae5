package org.cocos2dx;

/** A value part: the value itself, and what it gives for a key. */
public interface ValueHolder<T> {
    T get();

    T resolve(Object key);
}
