package org.cocos2dx;

@SinceVersion(version = "1.3")
public interface ContinuationInterceptor extends CoroutineContextHolder.ContextElement {

    /**
     * Key for [ContinuationInterceptor].
     */
    @Ho
    Key key = Key.instance;

    /**
     * Returns a wrapper continuation for the given [continuation].
     */
    @Ho
    <T> Continuation<T> interceptContinuation(@Ho final Continuation<? super T> continuation);

    /**
     * Informs that the given [continuation] is finished,
     * so any associated resources with it can be released.
     */
    void releaseInterceptedContinuation(@Ho final Continuation<?> continuation);

    /**
     * 从上下文中找到指定的元素信息
     */
    @Sp
    @Override
    public <E extends CoroutineContextHolder.ContextElement> E get(@Ho final CoroutineContextHolder.ElementKey<E> key);

    @Ho
    public CoroutineContextHolder minusKey(@Ho final CoroutineContextHolder.ElementKey<?> key);

    /**
     * Default implementations of the element operations.
     */
    final class DefaultImpls {

        /**
         * Default implementation of fold.
         */
        public static <R> R fold(@Ho final ContinuationInterceptor thiz, final R initial, @Ho final kotlin.jvm.functions.Function2<? super R, ? super CoroutineContextHolder.ContextElement, ? extends R> operation) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return operation.invoke(initial, thiz);
        }

        /**
         * Default implementation of plus.
         */
        @Ho
        public static CoroutineContextHolder plus(@Ho final ContinuationInterceptor thiz, @Ho final CoroutineContextHolder context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return context == EmptyContext.INSTANCE ? thiz : new Job.CombinedContext(thiz, context);
        }

        /**
         * Default implementation of minusKey.
         * 从上下文信息中，建议删除指定的数据
         */
        @Ho
        public static CoroutineContextHolder minusKey(@Ho final ContinuationInterceptor thiz, @Ho final CoroutineContextHolder.ElementKey<?> key) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (key instanceof AbstractContextKey) {
                final AbstractContextKey contextKey = (AbstractContextKey) key;
                return (contextKey.isSubKey(thiz.getKey()) && contextKey.tryCast(thiz) != null) ? EmptyContext.INSTANCE : thiz;
            }
            return (ContinuationInterceptor.key == key) ? EmptyContext.INSTANCE : thiz;
        }
        
        @Sp
        public static <E extends CoroutineContextHolder.ContextElement> E getElement(@Ho final ContinuationInterceptor thiz, @Ho final CoroutineContextHolder.ElementKey<E> key) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!(key instanceof AbstractContextKey)) {
                E cast = null;
                if (ContinuationInterceptor.key == key) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(thiz, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cast = (E) thiz;
                }
                return cast;
            }
            final AbstractContextKey contextKey = (AbstractContextKey) key;
            if (contextKey.isSubKey(thiz.getKey())) {
                return (E) contextKey.tryCast(thiz);
            }
            return (E) null;
        }

        /**
         * 只检查参数不为空。
         */
        public static void checkContinuation(@Ho final ContinuationInterceptor thiz, @Ho final Continuation<?> continuation) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ctx key 类
     */
    final class Key implements CoroutineContextHolder.ElementKey<ContinuationInterceptor> {
        public static final Key instance = new Key();
    }
}
