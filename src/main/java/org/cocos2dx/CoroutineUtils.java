package org.cocos2dx;

import kotlin.ResultKt;
import kotlin.Unit;

/** Starting coroutine bodies. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Starts {@code body} through its interceptor; a failure while starting goes to {@code completion}. */
    public static void startCancellable(Continuation<Object> body, Continuation<?> completion) {
        try {
            CoroutineBuilders.intercepted(body).resumeWith(Unit.INSTANCE);
        } catch (Throwable e) {
            completion.resumeWith(ResultKt.createFailure(e));
        }
    }
}
