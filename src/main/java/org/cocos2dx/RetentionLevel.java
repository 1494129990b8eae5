/*
 * Annotation carrying one RetentionValue; without @Retention it is not visible to runtime
 * reflection.
 */
package org.cocos2dx;

public @interface RetentionLevel {
    RetentionValue value();
}
