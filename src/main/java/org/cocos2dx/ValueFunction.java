package org.cocos2dx;

/** A function of one value. */
public interface ValueFunction<T, R> {
    R invoke(T value);
}
