/*
 * An enum with a single constant, NONE.
 */
package org.cocos2dx;

public enum Prefix {
    NONE
}
