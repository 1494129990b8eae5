/*
 * Annotation holding MetaTargets values under value, so it can be written without naming the
 * element.
 */
package org.cocos2dx;

public @interface TargetSet {
    MetaTargets[] value();
}
