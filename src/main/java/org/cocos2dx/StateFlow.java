package org.cocos2dx;

/** A state flow: a shared flow that always has a value, the last one it emitted. */
public interface StateFlow<T> extends SharedFlow<T> {
    T getValue();
}
