package org.cocos2dx;

/** A shared flow: its values are shared among all its collectors, and it never completes. */
public interface Source2<T> extends Collector<T> {
}
