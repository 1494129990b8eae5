/*
 * An annotation that holds a required array of MetaTargets values.
 */
package org.cocos2dx;

public @interface QualifierTargets {
    MetaTargets[] value();
}
