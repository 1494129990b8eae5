/*
 * Returns a PreferredAccumulator when it reports itself available, otherwise a
 * FallbackAccumulator.
 */
package org.cocos2dx;

public final class AccumulatorFactory {
    public static Accumulator create() {
        if (PreferredAccumulator.isAvailable()) {
            return new PreferredAccumulator();
        } else {
            return new FallbackAccumulator();
        }
    }
}
