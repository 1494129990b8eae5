/*
 * A coroutine scope that only wraps a fixed context. The factories in CoroutineScopeKt return it,
 * and getCoroutineContext hands back the same context object it was given.
 */
package org.cocos2dx;

import org.jetbrains.annotations.NotNull;

public final class ContextScope implements CoroutineScope {

    @NotNull
    public final CoroutineContextHolder context;

    public ContextScope(@NotNull CoroutineContextHolder context) {
        this.context = context;
    }

    /**
     * The context of this scope.
     *
     */
    @NotNull
    @Override
    public CoroutineContextHolder getCoroutineContext() {
        return context;
    }

    /**
     * Returns a string representation of this object.
     */
    @NotNull
    @Override
    public String toString() {
        // Puts a decoded prefix before the context's own string form and a closing parenthesis
        // after it.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getCoroutineContext() + ")";
    }
}
