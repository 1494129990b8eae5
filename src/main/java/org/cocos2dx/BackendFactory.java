package org.cocos2dx;

public final class BackendFactory {
    public static Accumulator create() {
        if (PreferredAccumulator.isAvailable()) {
            return new PreferredAccumulator();
        } else {
            return new FallbackAccumulator();
        }
    }
}
