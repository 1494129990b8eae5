/*
 * An enum with one constant, DEFAULT, which QuantityPrefix uses as its prefix type.
 */
package org.cocos2dx;

public enum Prefixes {
    DEFAULT
}
