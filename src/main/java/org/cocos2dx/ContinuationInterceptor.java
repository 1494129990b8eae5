/*
 * Defines the context element that can wrap continuations, keyed by the single Key.instance, with
 * static helpers for the default element behaviour. getElement and minusKey treat
 * AbstractContextKey specially: such a key matches when isSubKey accepts this interceptor's key
 * and tryCast succeeds. Any other key matches only if it is the same object as
 * ContinuationInterceptor.key. plus returns the interceptor alone for EmptyContext.INSTANCE;
 * otherwise it combines both in a Job.CombinedContext.
 */
package org.cocos2dx;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public interface ContinuationInterceptor extends CoroutineContextHolder.ContextElement {

    /**
     * Key for [ContinuationInterceptor].
     */
    @NotNull
    Key key = Key.instance;

    /**
     * Returns a wrapper continuation for the given [continuation].
     */
    @NotNull
    <T> Continuation<T> interceptContinuation(@NotNull final Continuation<? super T> continuation);

    /**
     * Informs that the given [continuation] is finished,
     * so any associated resources with it can be released.
     */
    void releaseInterceptedContinuation(@NotNull final Continuation<?> continuation);

    /**
     * 从上下文中找到指定的元素信息
     */
    @Nullable
    @Override
    public <E extends CoroutineContextHolder.ContextElement> E get(@NotNull final CoroutineContextHolder.ElementKey<E> key);

    @NotNull
    public CoroutineContextHolder minusKey(@NotNull final CoroutineContextHolder.ElementKey<?> key);

    /**
     * Default implementations of the element operations.
     */
    final class DefaultImpls {

        /**
         * Default implementation of fold.
         */
        public static <R> R fold(@NotNull final ContinuationInterceptor thiz, final R initial, @NotNull final kotlin.jvm.functions.Function2<? super R, ? super CoroutineContextHolder.ContextElement, ? extends R> operation) {
            // Folding one element applies operation exactly once, giving operation(initial, thiz).
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return operation.invoke(initial, thiz);
        }

        /**
         * Default implementation of plus.
         */
        @NotNull
        public static CoroutineContextHolder plus(@NotNull final ContinuationInterceptor thiz, @NotNull final CoroutineContextHolder context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Adding the empty context changes nothing, so thiz is returned. Any other context is
            // paired with thiz, passed first, in a new Job.CombinedContext.
            return context == EmptyContext.INSTANCE ? thiz : new Job.CombinedContext(thiz, context);
        }

        /**
         * Default implementation of minusKey.
         * 从上下文信息中，建议删除指定的数据
         */
        @NotNull
        public static CoroutineContextHolder minusKey(@NotNull final ContinuationInterceptor thiz, @NotNull final CoroutineContextHolder.ElementKey<?> key) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (key instanceof AbstractContextKey) {
                final AbstractContextKey contextKey = (AbstractContextKey) key;
                // The element is removed only when the key accepts this interceptor's key and
                // tryCast returns non-null. Otherwise thiz comes back unchanged.
                return (contextKey.isSubKey(thiz.getKey()) && contextKey.tryCast(thiz) != null) ? EmptyContext.INSTANCE : thiz;
            }
            // Plain keys compare by identity, so only ContinuationInterceptor.key removes the
            // interceptor.
            return (ContinuationInterceptor.key == key) ? EmptyContext.INSTANCE : thiz;
        }
        
        @Nullable
        public static <E extends CoroutineContextHolder.ContextElement> E getElement(@NotNull final ContinuationInterceptor thiz, @NotNull final CoroutineContextHolder.ElementKey<E> key) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!(key instanceof AbstractContextKey)) {
                E cast = null;
                // An identity match with the shared key returns thiz cast to E. Any other plain
                // key gives null.
                if (ContinuationInterceptor.key == key) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(thiz, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cast = (E) thiz;
                }
                return cast;
            }
            final AbstractContextKey contextKey = (AbstractContextKey) key;
            // tryCast may still return null, so an accepted sub-key does not guarantee a non-null
            // element.
            if (contextKey.isSubKey(thiz.getKey())) {
                return (E) contextKey.tryCast(thiz);
            }
            return (E) null;
        }

        /**
         * 只检查参数不为空。
         */
        public static void checkContinuation(@NotNull final ContinuationInterceptor thiz, @NotNull final Continuation<?> continuation) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ctx key 类
     */
    final class Key implements CoroutineContextHolder.ElementKey<ContinuationInterceptor> {
        /**
         * getElement and minusKey compare against this one instance by identity, so a different
         * Key object would never match.
         */
        public static final Key instance = new Key();
    }
}
