package org.cocos2dx;

/** Writes a single debug line through {@link TreeLogger}. */
public final class DebugLineLogger {
    public static void log(String message) {
        TreeLogger.log(message);
    }
}
