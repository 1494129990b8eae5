/*
 * Annotation whose single element names a class.
 */
package org.cocos2dx;

public @interface LinkedType {
    Class<?> value();
}
