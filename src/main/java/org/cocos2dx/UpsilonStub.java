/*
 * Final class whose only method, noop, takes nothing and does nothing.
 */
package org.cocos2dx;

public final class UpsilonStub {
    public static void noop() {
    }
}
