/*
 * Annotation holding a single RetentionValue; without @Retention it is kept in class files only.
 */
package org.cocos2dx;

public @interface RetentionMeta {
    RetentionValue value();
}
