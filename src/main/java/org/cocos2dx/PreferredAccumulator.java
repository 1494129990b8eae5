/*
 * A LongAdder that also serves as an Accumulator; isAvailable checks that LongAdder loads by name.
 */
package org.cocos2dx;

import java.util.concurrent.atomic.LongAdder;

final class PreferredAccumulator extends LongAdder implements Accumulator {
    static boolean isAvailable() {
        try {
            Class.forName("java.util.concurrent.atomic.LongAdder");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
