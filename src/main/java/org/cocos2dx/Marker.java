/*
 * Holds an array of classes; lacking @Retention, it stays invisible to reflection.
 */
package org.cocos2dx;

public @interface Marker {
    Class<?>[] value();
}
