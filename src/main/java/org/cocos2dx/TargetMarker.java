/*
 * Annotation carrying an array of AllowedTargets; with no retention set, reflection cannot see it.
 */
package org.cocos2dx;

public @interface TargetMarker {
    AllowedTargets[] allowedTargets();
}
