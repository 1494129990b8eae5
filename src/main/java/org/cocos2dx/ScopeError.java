package org.cocos2dx;

public final class ScopeError extends Error {
    public ScopeError(@NonNull2 String message, @NonNull2 Throwable cause) {
        super(message, cause);
    }
}
