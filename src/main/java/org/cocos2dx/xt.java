package org.cocos2dx;

/** Stands in the place of a finished continuation's intercepted one: it may not be used any more. */
public final class xt implements Continuation<Object> {
    public static final xt cj = new xt();

    private xt() {
    }

    @Override
    public CoroutineContextHolder getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }
}
