/*
 * Enumeration with a single constant, BINARY.
 */
package org.cocos2dx;

public enum AnnotationRetention {
    BINARY
}
