/*
 * An annotation with two required elements: an expression string and an imports array.
 */
package org.cocos2dx;

public @interface Replacement {
    String expression();

    String[] imports();
}
