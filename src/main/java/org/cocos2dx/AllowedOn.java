/*
 * Annotation holding an array of Kotlin AnnotationTarget values; it has no Retention, so
 * reflection cannot read it.
 */
package org.cocos2dx;

import kotlin.annotation.AnnotationTarget;

public @interface AllowedOn {
    AnnotationTarget[] allowedTargets();
}
