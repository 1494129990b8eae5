/*
 * Static scope helpers. They build scopes, cancel them through the Job in their context, check
 * whether they are active, and run a block as a child scope in the caller's thread. Every cancel
 * or check looks up Job.Key in the scope's context, and the $default overloads turn mask bits into
 * null arguments before delegating. A scope made by CoroutineScope always carries a Job, so cancel
 * on it does not throw. A ContextScope built directly from a context without a Job does throw.
 */
package org.cocos2dx;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineScopeKt {
    @NotNull
    public static final CoroutineScope CoroutineScope(@NotNull CoroutineContextHolder context) {
        // Adding a fresh Job when none is present makes the scope cancellable as a unit.
        if (context.get(Job.Key) == null) {
            context = context.plus(JobFactory.createJob(null, 1, null));
        }
        return new ContextScope(context);
    }

    @NotNull
    public static final CoroutineScope MainScope() {
        // A supervisor job plus the main dispatcher, so one failed child does not cancel its
        // siblings.
        return new ContextScope(SupervisorFactory.createSupervisor(null, 1, null).plus(DispatcherProvider.main()));
    }

    public static void cancel$default(CoroutineScope coroutineScope, String message, Throwable cause, int mask, Object marker) {
        // Bit 2 marks the cause as left out, so it becomes null.
        if ((mask & 2) != 0) {
            cause = null;
        }
        cancel(coroutineScope, message, cause);
    }

    public static final void cancel(@NotNull CoroutineScope coroutineScope, @NotNull String message, @Nullable Throwable cause) {
        // The message and cause are wrapped into one CancellationException before the Job is
        // cancelled.
        cancel(coroutineScope, CancellationFactory.create(message, cause));
    }

    public static void cancel$default(CoroutineScope coroutineScope, CancellationException cancellationException, int mask, Object marker) {
        // Bit 1 marks the exception as left out, so cancel receives null.
        if ((mask & 1) != 0) {
            cancellationException = null;
        }
        cancel(coroutineScope, cancellationException);
    }

    public static final void cancel(@NotNull CoroutineScope coroutineScope, @Nullable CancellationException cancellationException) {
        Job job = coroutineScope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
            return;
        }
        // A scope with no Job in its context cannot be cancelled, so this is reported as an error
        // naming the scope.
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}) + coroutineScope);
    }

    @Nullable
    public static final <R> Object coroutineScope(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block, @NotNull Continuation<? super R> continuation) {
        // The scope coroutine shares the caller's context and completes the caller's continuation.
        // The block runs at once, and the result is either its value or the suspended marker.
        ScopedContinuation scopeCoroutine = new ScopedContinuation(continuation.getContext(), continuation);
        return CoroutineStarter.startUndispatched(scopeCoroutine, scopeCoroutine, block);
    }

    @Nullable
    public static final Object currentContext(@NotNull Continuation<? super CoroutineContextHolder> continuation) {
        return continuation.getContext();
    }

    public static final Object awaitCoroutineContext(Continuation<? super CoroutineContextHolder> continuation) {
        kotlin.jvm.internal.InlineMarker.mark(3);
        throw null;
    }

    public static final void cancelChildren(@NotNull CoroutineScope coroutineScope) {
        JobFactory.cancelChildren(coroutineScope.getCoroutineContext());
    }

    public static void ensureActive(@NotNull CoroutineScope coroutineScope) {
        Job job = coroutineScope.getCoroutineContext().get(Job.Key);
        if (job != null && !job.isActive()) {
            // Only a ParentJob exposes a cause. A cause that is not a CancellationException, or no
            // cause at all, is wrapped in a new one.
            Throwable cause = job instanceof ParentJob ? ((ParentJob) job).getChildJobCancellationCause() : null;
            throw cause instanceof CancellationException ? (CancellationException) cause : CancellationFactory.create(null, cause);
        }
    }

    public static final boolean isActive(@NotNull CoroutineScope coroutineScope) {
        Job job = coroutineScope.getCoroutineContext().get(Job.Key);
        // A scope with no Job counts as active.
        return job == null || job.isActive();
    }

    @NotNull
    public static final CoroutineScope plus2(@NotNull CoroutineScope coroutineScope, @NotNull CoroutineContextHolder context) {
        // The result is a new scope; the original scope's context stays as it is.
        return new ContextScope(coroutineScope.getCoroutineContext().plus(context));
    }
}
