/*
 * Annotation whose value lists any number of classes.
 */
package org.cocos2dx;

public @interface MarkerTargets {
    Class<?>[] value();
}
