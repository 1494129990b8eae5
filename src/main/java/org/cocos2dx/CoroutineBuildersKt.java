/*
 * Static helpers for building, starting and resuming continuations. The create functions build the
 * raw coroutine with createCoroutineUnintercepted, pass it through CoroutineBuilders.intercepted,
 * and wrap it in a SafeContinuation without resuming it. The start functions follow the same chain
 * but resume at once with Unit and do not wrap. suspendCoroutine hands the block a
 * SafeContinuation over the intercepted completion and returns what getOrThrow yields.
 */
package org.cocos2dx;

import kotlin.internal.InlineOnly;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

/**
 * 协程 continuation 的辅助方法
 */
public final class CoroutineBuildersKt {

    /**
     * 用给定的上下文和回调创建一个 continuation。
     */
    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <T> Continuation<T> createContinuation(final CoroutineContextHolder context, final kotlin.jvm.functions.Function1<Object, kotlin.Unit> onResume) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResume, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getContext returns the given context. Each resumeWith passes the raw result object,
        // whether a plain value or a failure wrapper, to onResume unchanged.
        return new Continuation<T>() {
            @Override
            @NotNull
            public CoroutineContextHolder getContext() {
                return context;
            }

            @Override
            public void resumeWith(@NotNull Object result) {
                onResume.invoke(result);
            }
        };
    }

    @NotNull
    @SinceKotlin(version = "1.3")
    public static final <T> Continuation<Object> createCoroutine(@NotNull final kotlin.jvm.functions.Function1<? super Continuation<? super T>, ? extends Object> block,
            @NotNull final Continuation<? super T> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The SafeContinuation gets the intercepted coroutine and getCoroutineSuspended() as its
        // initial state. Unlike startCoroutine, nothing calls resumeWith here.
        return new SafeContinuation<>(CoroutineBuilders.intercepted(CoroutineBuilders.createCoroutineUnintercepted(block, completion)), CoroutineBuilders.getCoroutineSuspended());
    }

    @NotNull
    @SinceKotlin(version = "1.3")
    public static final <R, T> Continuation<Object> createCoroutineWithReceiver(@NotNull final kotlin.jvm.functions.Function2<? super R, ? super Continuation<? super T>, ? extends Object> block,
            final R receiver, @NotNull final Continuation<? super T> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same chain as createCoroutine, with receiver supplied as the block's R argument.
        return new SafeContinuation<>(CoroutineBuilders.intercepted(CoroutineBuilders.createCoroutineUnintercepted(block, receiver, completion)), CoroutineBuilders.getCoroutineSuspended());
    }

    /**
     * 调用即抛出异常。
     */
    public static final CoroutineContextHolder coroutineContext() {
        // Every call throws NotImplementedError, which is an Error and so escapes handlers that
        // catch only Exception.
        throw new kotlin.NotImplementedError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static void coroutineContextMarker() {
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <T> void resume(final Continuation<? super T> continuation, final T value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The value is passed as is, so it counts as a success result, unlike resumeWithException
        // below.
        continuation.resumeWith(value);
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <T> void resumeWithException(final Continuation<? super T> continuation, final Throwable exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // createFailure wraps the exception so the receiver can tell a failure apart from a
        // success value that happens to be a Throwable.
        continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
    }

    @SinceKotlin(version = "1.3")
    public static final <T> void startCoroutine(@NotNull final kotlin.jvm.functions.Function1<? super Continuation<? super T>, ? extends Object> block,
            @NotNull final Continuation<? super T> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Resumes the intercepted coroutine immediately with Unit and returns nothing. No
        // SafeContinuation wraps it.
        CoroutineBuilders.intercepted(CoroutineBuilders.createCoroutineUnintercepted(block, completion)).resumeWith(kotlin.Unit.INSTANCE);
    }

    @SinceKotlin(version = "1.3")
    public static final <R, T> void startCoroutineWithReceiver(@NotNull final kotlin.jvm.functions.Function2<? super R, ? super Continuation<? super T>, ? extends Object> block,
            final R receiver, @NotNull final Continuation<? super T> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Receiver variant of startCoroutine, with the same immediate resume and receiver as the
        // block's R argument.
        CoroutineBuilders.intercepted(CoroutineBuilders.createCoroutineUnintercepted(block, receiver, completion)).resumeWith(kotlin.Unit.INSTANCE);
    }

    /**
     * 把 continuation 交给 block，若结果仍是挂起标记则通知挂起。
     */
    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <T> Object suspendCoroutine(final kotlin.jvm.functions.Function1<? super Continuation<? super T>, kotlin.Unit> block,
            final Continuation<? super T> completion) throws Throwable {
        kotlin.jvm.internal.InlineMarker.mark(0);
        // block receives a SafeContinuation over the intercepted completion, not the completion
        // itself.
        SafeContinuation safeContinuation = new SafeContinuation<>(CoroutineBuilders.intercepted(completion));
        ((kotlin.jvm.functions.Function1) block).invoke(safeContinuation);
        // Whatever getOrThrow yields is returned unchanged, and anything it throws propagates, as
        // the throws Throwable clause allows.
        Object result = safeContinuation.getOrThrow();
        kotlin.jvm.internal.InlineMarker.mark(1);
        return result;
    }
}
