package org.cocos2dx;

public final class ConstantInt implements Counter {

    public final int value;

    public ConstantInt(int value) {
        this.value = value;
    }

    @Override
    public void reset() {
    }

    @Override
    public int getValue() {
        return value;
    }
}
