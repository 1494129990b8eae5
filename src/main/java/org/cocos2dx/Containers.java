/*
 * Annotation holding an array of class references as its value.
 */
package org.cocos2dx;

public @interface Containers {
    Class<?>[] value();
}
