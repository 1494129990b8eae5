package org.cocos2dx;

/** The only value of the no-result type. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
