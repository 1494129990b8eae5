/*
 * Declares a single method that supplies a value of type T.
 */
package org.cocos2dx;

public interface Supplier<T>
{
    T get();
}
