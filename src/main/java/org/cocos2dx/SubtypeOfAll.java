/*
 * Annotation holding an array of classes; with no retention given, reflection cannot read it.
 */
package org.cocos2dx;

public @interface SubtypeOfAll {
    Class<?>[] value();
}
