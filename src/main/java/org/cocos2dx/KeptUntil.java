/*
 * Annotation holding one Kotlin retention value; without @Retention it has class retention.
 */
package org.cocos2dx;

import kotlin.annotation.AnnotationRetention;

public @interface KeptUntil {
    AnnotationRetention value();
}
