/*
 * Annotation carrying one RetentionKind; without @Retention it cannot be read reflectively at
 * runtime.
 */
package org.cocos2dx;

public @interface RetentionScope {
    RetentionKind value();
}
