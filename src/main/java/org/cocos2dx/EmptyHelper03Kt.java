/*
 * Holds one static method whose empty body makes every call a no-op.
 */
package org.cocos2dx;

public final class EmptyHelper03Kt {
    public static void noop() {
    }
}
