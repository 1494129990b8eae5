/*
 * Annotation carrying one RetentionValue, kept in class files only because it declares no
 * @Retention.
 */
package org.cocos2dx;

public @interface RetentionSpec {
    RetentionValue value();
}
