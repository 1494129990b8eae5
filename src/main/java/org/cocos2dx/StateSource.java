package org.cocos2dx;

/** A state flow: a shared flow that always has a value, the last one it emitted. */
public interface StateSource<T> extends Source2<T> {
    T getValue();
}
