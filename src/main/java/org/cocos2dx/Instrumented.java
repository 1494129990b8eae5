package org.cocos2dx;

/** Something that keeps statistics of type T about itself. */
public interface Instrumented<T> {
}
