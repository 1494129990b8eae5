/*
 * An annotation pairing a Prefixes constant with a quantity class, both required.
 */
package org.cocos2dx;

public @interface QuantityPrefix {
    Prefixes prefix();

    Class<?> quantity();
}
