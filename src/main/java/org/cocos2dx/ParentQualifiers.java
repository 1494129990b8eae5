/*
 * An annotation with one required element, an array of classes.
 */
package org.cocos2dx;

public @interface ParentQualifiers {
    Class<?>[] value();
}
