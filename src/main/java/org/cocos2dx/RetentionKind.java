/*
 * Two-constant enum that serves as the element type of RetentionScope.
 */
package org.cocos2dx;

public enum RetentionKind {
    SOURCE, BINARY
}
