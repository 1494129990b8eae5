package org.cocos2dx;

/** Holds a coroutine's result: the value, or a failure made by {@code kotlin.ResultKt.createFailure}. */
public final class ResultWrapper<T> {
    private final Object value;

    private ResultWrapper(Object value) {
        this.value = value;
    }

    public static <T> ResultWrapper<T> wrap(Object value) {
        return new ResultWrapper<>(value);
    }

    public Object value() {
        return this.value;
    }
}
