/*
 * Annotation holding an array of TargetKind values in allowedTargets.
 */
package org.cocos2dx;

public @interface AnnotationTargets {
    TargetKind[] allowedTargets();
}
