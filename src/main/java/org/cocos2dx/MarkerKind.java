/*
 * Enum with a single constant, STANDARD.
 */
package org.cocos2dx;

public enum MarkerKind {
    STANDARD
}
