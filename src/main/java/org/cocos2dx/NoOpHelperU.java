/*
 * Holds one static method that does nothing when called.
 */
package org.cocos2dx;

public final class NoOpHelperU {
    public static void noOp() {
    }
}
