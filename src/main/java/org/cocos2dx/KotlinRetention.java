/*
 * Annotation holding one RetentionValue, kept in class files only by default.
 */
package org.cocos2dx;

public @interface KotlinRetention {
    RetentionValue value();
}
