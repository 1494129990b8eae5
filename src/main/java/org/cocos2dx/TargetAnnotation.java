/*
 * Annotation naming an array of AllowedTargets values; reflection cannot read it at runtime.
 */
package org.cocos2dx;

public @interface TargetAnnotation {
    AllowedTargets[] allowedTargets();
}
