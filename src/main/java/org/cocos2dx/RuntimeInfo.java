package org.cocos2dx;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RuntimeInfo {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();

    public static final int getProcessorCount() {
        return processorCount;
    }

    /**
     * Returns [System.getProperty] with the given [key] on JVM platform.
     * Returns `null` if the property does not exist or if the security manager denies the operation.
     */
    @Nullable
    public static final String getSystemProperty(@NotNull String propertyKey) {
        try {
            return System.getProperty(propertyKey);
        } catch (SecurityException ignored) {
            // ignored
        }
        return null;
    }
}
