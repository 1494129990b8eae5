package org.cocos2dx;

/** Build switches; debug output is off in release builds. */
public final class BuildFlags {
    public static boolean debugEnabled = false;
}
