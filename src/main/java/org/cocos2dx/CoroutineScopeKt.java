package org.cocos2dx;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;

public final class CoroutineScopeKt {
    @NonNull2
    public static final CoroutineScope CoroutineScope(@NonNull2 CoroutineContextHolder coroutineContextHolder) {
        if (coroutineContextHolder.get(Job.Key) == null) {
            coroutineContextHolder = coroutineContextHolder.plus(JobFactory.createJob(null, 1, null));
        }
        return new ContextScope(coroutineContextHolder);
    }

    @NonNull2
    public static final CoroutineScope MainScope() {
        return new ContextScope(SupervisorFactory.createSupervisor(null, 1, null).plus(DispatcherProvider.main()));
    }

    public static void cancel$default(CoroutineScope coroutineScope, String str, Throwable th, int i, Object obj) {
        if ((i & 2) != 0) {
            th = null;
        }
        cancel(coroutineScope, str, th);
    }

    public static final void cancel(@NonNull2 CoroutineScope coroutineScope, @NonNull2 String str, @Nullable2 Throwable th) {
        cancel(coroutineScope, CancellationFactory.create(str, th));
    }

    public static void cancel$default(CoroutineScope coroutineScope, CancellationException cancellationException, int i, Object obj) {
        if ((i & 1) != 0) {
            cancellationException = null;
        }
        cancel(coroutineScope, cancellationException);
    }

    public static final void cancel(@NonNull2 CoroutineScope coroutineScope, @Nullable2 CancellationException cancellationException) {
        Job job = coroutineScope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
            return;
        }
        throw new IllegalStateException((StringDecoder.decode(new byte[]{}, new byte[]{}) + coroutineScope).toString());
    }

    @Nullable2
    public static final <R> Object coroutineScope(@NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> function3, @NonNull2 Continuation<? super R> continuation) {
        ScopedContinuation scopeCoroutine = new ScopedContinuation(continuation.getContext(), continuation);
        return CoroutineStarter.startUndispatched(scopeCoroutine, scopeCoroutine, function3);
    }

    @Nullable2
    public static final Object currentContext(@NonNull2 Continuation<? super CoroutineContextHolder> continuation) {
        return continuation.getContext();
    }

    public static final Object awaitCoroutineContext(Continuation<? super CoroutineContextHolder> continuation) {
        kotlin.jvm.internal.InlineMarker.mark(3);
        throw null;
    }

    public static final void cancelChildren(@NonNull2 CoroutineScope coroutineScope) {
        JobFactory.cancelChildren(coroutineScope.getCoroutineContext());
    }

    public static void ensureActive(@NonNull2 CoroutineScope coroutineScope) {
        Job job = coroutineScope.getCoroutineContext().get(Job.Key);
        if (job != null && !job.isActive()) {
            Throwable cause = job instanceof ParentJob ? ((ParentJob) job).getChildJobCancellationCause() : null;
            throw cause instanceof CancellationException ? (CancellationException) cause : CancellationFactory.create(null, cause);
        }
    }

    public static final boolean isActive(@NonNull2 CoroutineScope coroutineScope) {
        Job job = coroutineScope.getCoroutineContext().get(Job.Key);
        return job == null || job.isActive();
    }

    @NonNull2
    public static final CoroutineScope plus2(@NonNull2 CoroutineScope coroutineScope, @NonNull2 CoroutineContextHolder coroutineContextHolder) {
        return new ContextScope(coroutineScope.getCoroutineContext().plus(coroutineContextHolder));
    }
}
