package org.cocos2dx;

/** When the app process started, in milliseconds since the epoch. */
public final class AppStart {
    public static Long timestamp = System.currentTimeMillis();
}
