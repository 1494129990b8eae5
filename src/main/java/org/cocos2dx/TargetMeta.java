/*
 * Annotation holding AllowedTargets values; with default retention it is absent at runtime.
 */
package org.cocos2dx;

public @interface TargetMeta {
    AllowedTargets[] allowedTargets();
}
