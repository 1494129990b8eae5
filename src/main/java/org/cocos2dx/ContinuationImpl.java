/*
 * A continuation base that carries a coroutine context and lazily caches the interceptor's wrapper
 * of itself. intercepted looks up the ContinuationInterceptor in the context on its first call and
 * stores the result, falling back to this continuation when there is none. releaseIntercepted
 * hands a real wrapper back to that interceptor, then marks the cache with CompletedContinuation.
 */
package org.cocos2dx;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
@kotlin.jvm.internal.SourceDebugExtension("SMAP\nContinuationImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ContinuationImpl.kt\nkotlin/coroutines/jvm/internal/ContinuationImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,168:1\n1#2:169\n*E\n")
public abstract class ContinuationImpl extends BaseContinuationImpl {

    /**
     * 缓存经过拦截器包装后的 continuation
     */
    @Nullable
    private transient Continuation<Object> intercepted;
    @Nullable
    private final CoroutineContextHolder _context;

    public ContinuationImpl(@Nullable final Continuation<Object> completion) {
        // Takes the completion's context, or null when completion is null. In that case getContext
        // throws until a context is supplied.
        this(completion, (completion != null) ? completion.getContext() : null);
    }

    public ContinuationImpl(@Nullable final Continuation<Object> completion, @Nullable final CoroutineContextHolder _context) {
        super(completion);
        this._context = _context;
    }

    @NotNull
    @Override
    public CoroutineContextHolder getContext() {
        final CoroutineContextHolder coroutineContext = this._context;
        // A null context throws here instead of being returned, which keeps the NotNull contract.
        kotlin.jvm.internal.Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @NotNull
    public final Continuation<Object> intercepted() {
        final Continuation<Object> intercepted = this.intercepted;
        if (intercepted == null) {
            final ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.key);
            this.intercepted = (Continuation<Object>) ((interceptor != null) ? interceptor.interceptContinuation(this) : null);
            if (this.intercepted == null) {
                // When there is no interceptor, or it returns null, the cache holds this, so later
                // calls skip the lookup.
                this.intercepted = this;
            }
            return this.intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        final Continuation<Object> intercepted = this.intercepted;
        // Only a wrapper distinct from this came from the interceptor, so only that one is
        // released. The interceptor must still be present in the context.
        if (intercepted != null && intercepted != this) {
            final CoroutineContextHolder.ContextElement element = this.getContext().get(ContinuationInterceptor.key);
            kotlin.jvm.internal.Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor)element).releaseInterceptedContinuation(intercepted);
        }
        // The marker is set even when nothing was released.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
