/*
 * Holds one static method that does nothing when called.
 */
package org.cocos2dx;

public final class NoOpHelperP {
    public static void noOp() {
    }
}
