/*
 * Annotation carrying one RetentionValue; without @Retention it is recorded in class files only.
 */
package org.cocos2dx;

public @interface RetentionMarker {
    RetentionValue value();
}
