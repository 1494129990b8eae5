package org.cocos2dx;

/** A flow: a cold stream of values of type {@code T}. */
public interface Collector<T> {
}
