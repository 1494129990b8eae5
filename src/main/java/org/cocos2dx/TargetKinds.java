/*
 * Annotation listing AllowedTargets values; with default retention it is not visible at runtime.
 */
package org.cocos2dx;

public @interface TargetKinds {
    AllowedTargets[] allowedTargets();
}
