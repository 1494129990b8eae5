/*
 * Holds a single static method whose body does nothing when called.
 */
package org.cocos2dx;

public final class EmptyUtils {
    public static void doNothing() {
    }
}
