package org.cocos2dx;

/** A shared flow: its values are shared among all its collectors, and it never completes. */
public interface SharedFlow<T> extends Flow<T> {
}
