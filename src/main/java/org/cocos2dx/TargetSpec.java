/*
 * Annotation listing AllowedTargets values; the list is empty by default, so it can be written
 * without arguments.
 */
package org.cocos2dx;

public @interface TargetSpec {
    AllowedTargets[] allowedTargets() default {};
}
