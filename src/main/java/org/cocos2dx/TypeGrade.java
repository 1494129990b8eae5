/*
 * An enum with the single constant UNKNOWN.
 */
package org.cocos2dx;

public enum TypeGrade {
    UNKNOWN
}
