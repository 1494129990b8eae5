package org.cocos2dx;

/** Writes a single debug line through {@link Logger5}. */
public final class Logger2 {
    public static void log(String message) {
        Logger5.log(message);
    }
}
