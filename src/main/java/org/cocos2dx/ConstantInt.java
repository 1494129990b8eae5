/*
 * Wraps one int fixed at construction; reset does nothing, so getValue always returns the
 * constructor argument.
 */
package org.cocos2dx;

public final class ConstantInt {

    public final int value;

    public ConstantInt(int value) {
        this.value = value;
    }

    public void reset() {
    }

    public int getValue() {
        return value;
    }
}
