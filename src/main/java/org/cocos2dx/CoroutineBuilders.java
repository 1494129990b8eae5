package org.cocos2dx;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Helpers for starting and suspending coroutines. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** The marker a suspending call returns when it has suspended instead of producing its result. */
    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** A continuation that, when resumed, runs {@code block} with {@code completion} receiving its outcome. */
    @SuppressWarnings("unchecked")
    public static <T> Continuation<Object> createCoroutineUnintercepted(Function1<? super Continuation<? super T>, ?> block, Continuation<? super T> completion) {
        return createCoroutineUnintercepted((Function2<Object, Continuation<? super T>, ?>) (receiver, cont) -> block.invoke(cont), null, completion);
    }

    /** As above, for a block with a receiver. */
    @SuppressWarnings("unchecked")
    public static <R, T> Continuation<Object> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver, Continuation<? super T> completion) {
        return new ContinuationImpl((Continuation<Object>) completion) {
            private boolean started;

            @Override
            protected Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                if (started) {
                    return result;
                }
                started = true;
                return block.invoke(receiver, (Continuation<? super T>) (Object) this);
            }
        };
    }

    /** The continuation wrapped by the context's interceptor, or the continuation itself. */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return continuation instanceof ContinuationImpl ? (Continuation<T>) (Object) ((ContinuationImpl) continuation).intercepted() : continuation;
    }
}
