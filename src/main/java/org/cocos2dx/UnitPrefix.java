/*
 * Enum of unit prefixes; MULTIPLE is its only constant.
 */
package org.cocos2dx;

public enum UnitPrefix {
    MULTIPLE
}
