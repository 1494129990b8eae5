package org.cocos2dx;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * 把完成的结果或异常转交给 continuation
 * @param <T> 返回值
 */
public final class ResumeBiFunction<T> implements BiFunction {

    @Sp
    @Va
    public volatile Continuation<? super T> cont;

    public ResumeBiFunction(@Sp Continuation<? super T> cont) {
        this.cont = cont;
    }

    @Override
    public Object apply(Object t, Object u) {
        resumeFromResult((T) t, (Throwable) u);
        return Unit.INSTANCE;
    }

    public void resumeFromResult(@Sp final T result, @Sp final Throwable exception) {
        Continuation<? super T> continuation = this.cont;
        if (continuation == null) {
            return;
        }
        if (exception == null) {
            continuation.resumeWith(result);
        } else {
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
