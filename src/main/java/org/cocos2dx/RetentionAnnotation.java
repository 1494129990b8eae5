/*
 * Annotation carrying one RetentionValue; without @Retention it is kept in class files only.
 */
package org.cocos2dx;

public @interface RetentionAnnotation {
    RetentionValue value();
}
