package org.cocos2dx;

public final class ScopeError extends Error {
    public ScopeError(@NonNull2 String str, @NonNull2 Throwable th) {
        super(str, th);
    }
}
