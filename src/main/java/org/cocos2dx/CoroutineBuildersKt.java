package org.cocos2dx;

/**
 * 协程 continuation 的辅助方法
 */
public final class CoroutineBuildersKt {

    /**
     * 用给定的上下文和回调创建一个 continuation。
     */
    @T7
    @oF(version = "1.3")
    public static final <T> Continuation<T> createContinuation(final abv context, final K3<? super MB<? extends T>, DL> onResume) {
        G9.co(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        G9.co(onResume, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new Continuation<T>() {
            @Override
            @Ho
            public abv getContext() {
                return context;
            }

            @Override
            public void resumeWith(@Ho Object result) {
                onResume.invoke(MB.bz(result));
            }
        };
    }

    @Ho
    @oF(version = "1.3")
    public static final <T> Continuation<DL> createCoroutine(@Ho final K3<? super Continuation<? super T>, ? extends Object> block,
            @Ho final Continuation<? super T> completion) {
        G9.co(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        G9.co(completion, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new GC<>(H9.cd(H9.ca(block, completion)), H9.ck());
    }

    @Ho
    @oF(version = "1.3")
    public static final <R, T> Continuation<DL> createCoroutineWithReceiver(@Ho final O3<? super R, ? super Continuation<? super T>, ? extends Object> block,
            final R receiver, @Ho final Continuation<? super T> completion) {
        G9.co(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        G9.co(completion, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new GC<>(H9.cd(H9.cb(block, receiver, completion)), H9.ck());
    }

    /**
     * 调用即抛出异常。
     */
    public static final abv coroutineContext() {
        throw new Go(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @T7
    @oF(version = "1.3")
    public static void coroutineContextMarker() {
    }

    @T7
    @oF(version = "1.3")
    public static final <T> void resume(final Continuation<? super T> continuation, final T value) {
        G9.co(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MB.bz companion = MB.Companion;
        continuation.resumeWith(MB.ca(value));
    }

    @T7
    @oF(version = "1.3")
    public static final <T> void resumeWithException(final Continuation<? super T> continuation, final Throwable exception) {
        G9.co(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        G9.co(exception, StringDecoder.decode(new byte[]{}, new byte[]{}));
        MB.bz companion = MB.Companion;
        continuation.resumeWith(MB.ca(NB.bz(exception)));
    }

    @oF(version = "1.3")
    public static final <T> void startCoroutine(@Ho final K3<? super Continuation<? super T>, ? extends Object> block,
            @Ho final Continuation<? super T> completion) {
        G9.co(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        G9.co(completion, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Continuation continuation = H9.cd(H9.ca(block, completion));
        MB.bz companion = MB.Companion;
        continuation.resumeWith(MB.ca(DL.bz));
    }

    @oF(version = "1.3")
    public static final <R, T> void startCoroutineWithReceiver(@Ho final O3<? super R, ? super Continuation<? super T>, ? extends Object> block,
            final R receiver, @Ho final Continuation<? super T> completion) {
        G9.co(block, StringDecoder.decode(new byte[]{}, new byte[]{}));
        G9.co(completion, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Continuation continuation = H9.cd(H9.cb(block, receiver, completion));
        MB.bz companion = MB.Companion;
        continuation.resumeWith(MB.ca(DL.bz));
    }

    /**
     * 把 continuation 交给 block，若结果仍是挂起标记则通知挂起。
     */
    @T7
    @oF(version = "1.3")
    public static final <T> Object suspendCoroutine(final K3<? super Continuation<? super T>, DL> block,
            final Continuation<? super T> completion) throws Throwable {
        S7.cd(0);
        GC safeContinuation = new GC<>(H9.cd(completion));
        ((K3) block).invoke(safeContinuation);
        Object result = safeContinuation.ca();
        if (result == H9.ck()) {
            ago.cb(completion);
        }
        S7.cd(1);
        return result;
    }
}
