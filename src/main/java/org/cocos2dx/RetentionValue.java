/*
 * Four constants that are the element type of RetentionAnnotation, RetentionLevel,
 * RetentionMarker, RetentionMeta and RetentionSpec.
 */
package org.cocos2dx;

public enum RetentionValue {
    SOURCE, BINARY, CLASS, RUNTIME
}
