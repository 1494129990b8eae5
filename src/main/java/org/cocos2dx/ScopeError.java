/*
 * Unchecked Error whose only constructor takes both a message and a cause.
 */
package org.cocos2dx;

import org.jetbrains.annotations.NotNull;

public final class ScopeError extends Error {
    public ScopeError(@NotNull String message, @NotNull Throwable cause) {
        super(message, cause);
    }
}
