package org.cocos2dx;

public final class ContextScope implements CoroutineScope {

    @Ho
    public final CoroutineContextHolder context;

    public ContextScope(@Ho CoroutineContextHolder context) {
        this.context = context;
    }

    /**
     * The context of this scope.
     *
     */
    @Ho
    @Override
    public CoroutineContextHolder getCoroutineContext() {
        return context;
    }

    /**
     * Returns a string representation of this object.
     */
    @Ho
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getCoroutineContext() + ")";
    }
}
