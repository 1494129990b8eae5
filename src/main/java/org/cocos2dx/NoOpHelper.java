package org.cocos2dx;

/**
 * 没有任何的操作。
 */
public final class NoOpHelper {

    /**
     * 用于不需要做任何的处理的情况。
     */
    public static void doNothing() {
    }
}
