/*
 * Adapts a (result, exception) completion callback to a continuation. It resumes the continuation
 * with the result or a failure and always returns Unit.
 */
package org.cocos2dx;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.Nullable;

/**
 * 把完成的结果或异常转交给 continuation
 * @param <T> 返回值
 */
public final class ResumeBiFunction<T> implements BiFunction {

    /**
     * Volatile so that clearing it from another thread is seen. Once it is null, every later
     * callback does nothing.
     */
    @Nullable
    @JvmField
    public volatile Continuation<? super T> cont;

    public ResumeBiFunction(@Nullable Continuation<? super T> cont) {
        this.cont = cont;
    }

    @Override
    public Object apply(Object t, Object u) {
        // These are unchecked casts: u must be a Throwable or null, or a ClassCastException is
        // thrown.
        resumeFromResult((T) t, (Throwable) u);
        return Unit.INSTANCE;
    }

    public void resumeFromResult(@Nullable final T result, @Nullable final Throwable exception) {
        // Reads the field once, so a concurrent clear cannot change it between the null check and
        // the resume.
        Continuation<? super T> continuation = this.cont;
        if (continuation == null) {
            return;
        }
        if (exception == null) {
            continuation.resumeWith(result);
        } else {
            // A CompletionException that has a cause is unwrapped to that cause. For example,
            // CompletionException(IOException) resumes with the IOException, while a bare
            // CompletionException or any other exception passes through unchanged.
            final Throwable cause =
                    exception instanceof CompletionException ? exception : null;
            Throwable finalCause = exception;
            if (cause != null && cause.getCause() != null) {
                finalCause = cause.getCause();
            }
            continuation.resumeWith(ResultKt.createFailure(finalCause));
        }
    }
}
