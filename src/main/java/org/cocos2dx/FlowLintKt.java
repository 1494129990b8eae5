/*
 * Static operators over Flow, SharedFlow and StateFlow, each paired with a deprecation or
 * experimental notice that carries a message and often a replacement expression. Most error-level
 * methods, and the unannotated getCoroutineContext and isActive, call
 * FlowOperators.notImplemented() and then throw KotlinNothingValueException, so they never
 * complete normally; the two property-style methods have empty bodies. The warning-level and
 * experimental operators check the flow against null and pass it, with the caller's arguments, to
 * the matching FlowOperators method. The $default methods fill omitted arguments from a bit mask
 * before delegating: bit 1 covers the first optional parameter, bit 2 the second. The class holds
 * no fields.
 */
package org.cocos2dx;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowLintKt {
    /**
     * Error-level stub: the trailing throw guarantees the call ends abruptly, whether or not
     * notImplemented itself returns.
     */
    @DeprecationNotice(level = DeprecationSeverity.ERROR, message = "cancel() is resolved into the extension of outer CoroutineScope which is likely to be an error." +
            "Use currentCoroutineContext().cancel() instead or specify the receiver of cancel() explicitly", replaceWith = @Replacement(expression = "currentCoroutineContext().cancel(cause)", imports = {}))
    public final static void cancel(@NotNull FlowCollector<?> collector, @Nullable CancellationException cause) {
        FlowOperators.notImplemented();
        throw new KotlinNothingValueException();
    }

    /**
     * When bit 1 of mask is set, the passed cause is discarded and null is used instead; for
     * example, mask 1 with any exception calls cancel(collector, null), while mask 0 keeps the
     * caller's cause.
     */
    public static void cancel$default(FlowCollector collector, CancellationException cancellationException, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cancellationException = null;
        }
        FlowLintKt.cancel(collector, cancellationException);
    }

    /**
     * Stub: the throw means no Flow is ever returned, despite the declared Flow result type.
     */
    @DeprecationNotice(level = DeprecationSeverity.ERROR, message = "Applying 'cancellable' to a SharedFlow has no effect. See the SharedFlow documentation on Operator Fusion.", replaceWith = @Replacement(expression = "this", imports = {}))
    @NotNull
    public final static <T> Flow<T> cancellable(@NotNull SharedFlow<? extends T> flow) {
        FlowOperators.notImplemented();
        throw new KotlinNothingValueException();
    }

    /**
     * Checks flow against null, then returns whatever FlowOperators.catchErrors builds from flow
     * and handler, without wrapping it.
     */
    @DeprecationNotice(level = DeprecationSeverity.WARNING, message = "SharedFlow never completes, so this operator typically has not effect, it can only catch exceptions from 'onSubscribe' operator",
            replaceWith = @Replacement(expression = "this", imports = {}))
    @ExperimentalMarker
    public final static <T> Flow<T> catchErrors(SharedFlow<? extends T> flow,
            Function3<? super FlowCollector<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ? extends Object> handler) {
        NullChecks.checkNotNull(flow, StringDecoder.of(new byte[]{}, new byte[]{}));
        return FlowOperators.catchErrors(flow, handler);
    }

    /**
     * Stub: no Flow is ever produced; the call always ends in a throw.
     */
    @DeprecationNotice(level = DeprecationSeverity.ERROR, message = "Applying 'conflate' to StateFlow has no effect. See the StateFlow documentation on Operator Fusion.", replaceWith = @Replacement(expression = "this", imports = {}))
    @NotNull
    public final static <T> Flow<T> conflate(@NotNull StateFlow<? extends T> flow) {
        FlowOperators.notImplemented();
        throw new KotlinNothingValueException();
    }

    /**
     * Returns FlowOperators.count's result as is; the Object return type lets it carry either the
     * Integer or Kotlin's suspension signal for the continuation.
     */
    @DeprecationNotice(level = DeprecationSeverity.WARNING, message = "SharedFlow never completes, so this terminal operation never completes.")
    @ExperimentalMarker
    public final static <T> Object count(SharedFlow<? extends T> flow, Continuation<? super Integer> continuation) {
        NullChecks.checkNotNull(flow, StringDecoder.of(new byte[]{}, new byte[]{}));
        InlineMarker.mark(0);
        Object count = FlowOperators.count(flow, continuation);
        InlineMarker.mark(1);
        return count;
    }

    /**
     * Stub: no Flow is ever produced; the call always ends in a throw.
     */
    @DeprecationNotice(level = DeprecationSeverity.ERROR, message = "Applying 'distinctUntilChanged' to StateFlow has no effect. See the StateFlow documentation on Operator Fusion.", replaceWith = @Replacement(expression = "this", imports = {}))
    @NotNull
    public final static <T> Flow<T> distinctUntilChanged(@NotNull StateFlow<? extends T> flow) {
        FlowOperators.notImplemented();
        throw new KotlinNothingValueException();
    }

    /**
     * Stub: context is never read and no Flow is ever produced.
     */
    @DeprecationNotice(level = DeprecationSeverity.ERROR, message = "Applying 'flowOn' to SharedFlow has no effect. See the SharedFlow documentation on Operator Fusion.", replaceWith = @Replacement(expression = "this", imports = {}))
    @NotNull
    public final static <T> Flow<T> flowOn(@NotNull SharedFlow<? extends T> flow, @NotNull CoroutineContextHolder context) {
        FlowOperators.notImplemented();
        throw new KotlinNothingValueException();
    }

    /**
     * Has no deprecation notice, yet like the error-level stubs it never returns a context.
     */
    @NotNull
    public final static CoroutineContextHolder getCoroutineContext(@NotNull FlowCollector<?> collector) {
        FlowOperators.notImplemented();
        throw new KotlinNothingValueException();
    }

    /**
     * Empty body: a call has no effect and returns nothing.
     */
    @DeprecationNotice(level = DeprecationSeverity.ERROR, message = "coroutineContext is resolved into the property of outer CoroutineScope which is likely to be an error." +
            "Use currentCoroutineContext() instead or specify the receiver of coroutineContext explicitly", replaceWith = @Replacement(expression = "currentCoroutineContext()", imports = {}))
    public static void getCoroutineContextProperty(FlowCollector collector) {
    }

    /**
     * Never yields a boolean; the throw follows notImplemented exactly as in the deprecated stubs.
     */
    public final static boolean isActive(@NotNull FlowCollector<?> collector) {
        FlowOperators.notImplemented();
        throw new KotlinNothingValueException();
    }

    /**
     * Empty body: a call has no effect and returns nothing.
     */
    @DeprecationNotice(level = DeprecationSeverity.ERROR, message = "isActive is resolved into the extension of outer CoroutineScope which is likely to be an error." +
            "Use currentCoroutineContext().isActive or cancellable() operator instead or specify the receiver of isActive explicitly." +
            " Additionally, flow {} builder emissions are cancellable by default.", replaceWith = @Replacement(expression = "currentCoroutineContext().isActive", imports = {}))
    public static void isActiveProperty(FlowCollector collector) {
    }

    /**
     * Passes retries and predicate through unchanged; no range check is made on retries here.
     */
    @DeprecationNotice(level = DeprecationSeverity.WARNING, message = "SharedFlow never completes, so this operator has no effect.", replaceWith =
            @Replacement(expression = "this", imports = {}))
    @ExperimentalMarker
    public final static <T> Flow<T> retry(SharedFlow<? extends T> flow, long retries,
            Function2<? super Throwable, ? super Continuation<? super Boolean>, ? extends Object> predicate) {
        NullChecks.checkNotNull(flow, StringDecoder.of(new byte[]{}, new byte[]{}));
        return FlowOperators.retry(flow, retries, predicate);
    }

    /**
     * Bit 1 of mask replaces retries with Long.MAX_VALUE and bit 2 replaces predicate with a
     * RetryAlwaysPredicate; for example mask 3 ignores both arguments and allows up to
     * Long.MAX_VALUE retries on every exception, while mask 2 keeps the caller's retries but still
     * accepts every exception.
     */
    public static Flow retry$default(SharedFlow flow, long retries, Function2 predicate, int mask, Object marker) {
        long retryCount = (mask & 1) != 0 ? Long.MAX_VALUE : retries;

        // Default predicate: retries on every exception.
        @DebugMetadata(c = "kotlinx.coroutines.flow.LintKt$retry$1", f = "Lint.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
        @SourceDebugExtension("SMAP\nLint.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Lint.kt\nkotlinx/coroutines/flow/LintKt$retry$1\n*L\n1#1,193:1\n*E\n")
        final class RetryAlwaysPredicate extends SuspendLambda implements Function2<Throwable, Continuation<? super Boolean>, Object> {
            // Starts at 0 and no code here changes it, so the label check in invokeSuspend passes
            // for each fresh instance.
            public int label;

            // Passes arity 2 to the superclass, matching invoke's throwable and continuation
            // parameters.
            public RetryAlwaysPredicate(Continuation<? super RetryAlwaysPredicate> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            @Nullable
            public final Object invoke(@NotNull Throwable e, @Nullable Continuation<? super Boolean> continuation) {
                return ((RetryAlwaysPredicate) (Object) create(e, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            @NotNull
            public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new RetryAlwaysPredicate((Continuation) continuation);
            }

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object result) {
                CoroutineIntrinsics.coroutineSuspended();
                // Only state 0 exists; any other label throws IllegalStateException.
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.of(new byte[]{},
                            new byte[]{}));
                }
                // Rethrows if result holds a failure, so a failed resume propagates instead of
                // answering true.
                ResultKt.throwOnFailure(result);
                // Answers true for every throwable, boxed because invokeSuspend returns Object.
                return Boxing.boxBoolean(true);
            }
        }
        // Bit 2 (value 2) selects the always-true predicate; without it the caller's predicate is
        // used exactly as given.
        Function2 retryPredicate = (mask & 2) != 0 ? new RetryAlwaysPredicate(null) : predicate;
        NullChecks.checkNotNull(flow, StringDecoder.of(new byte[]{}, new byte[]{}));
        return FlowOperators.retry(flow, retryCount, retryPredicate);
    }

    /**
     * Same null check and pass-through as retry; predicate receives the collector, the throwable,
     * a Long and a continuation, and there is no retry limit argument.
     */
    @DeprecationNotice(level = DeprecationSeverity.WARNING, message = "SharedFlow never completes, so this operator has no effect.", replaceWith = @Replacement(expression = "this", imports = {}))
    @ExperimentalMarker
    public final static <T> Flow<T> retryWhen(SharedFlow<? extends T> flow,
            Function4<? super FlowCollector<? super T>, ? super Throwable, ? super Long, ? super Continuation<? super Boolean>, ? extends Object> predicate) {
        NullChecks.checkNotNull(flow, StringDecoder.of(new byte[]{}, new byte[]{}));
        return FlowOperators.retryWhen(flow, predicate);
    }

    /**
     * Collects into the caller's list but never returns a value: once FlowOperators.toCollection
     * returns, an IllegalStateException is thrown.
     */
    @ExperimentalMarker
    public final static <T> Object toCollection(SharedFlow<? extends T> flow, List<T> list, Continuation<?> continuation) {
        NullChecks.checkNotNull(flow, StringDecoder.of(new byte[]{}, new byte[]{}));
        InlineMarker.mark(0);
        FlowOperators.toCollection(flow, list, continuation);
        InlineMarker.mark(1);
        throw new IllegalStateException(StringDecoder.of(new byte[]{}, new byte[]{}));
    }

    /**
     * Passes null for the destination with mask 1, the same bit-1 convention as cancel$default,
     * and returns the callee's result unchanged.
     */
    @DeprecationNotice(level = DeprecationSeverity.WARNING, message = "SharedFlow never completes, so this terminal operation never completes.")
    @ExperimentalMarker
    public final static <T> Object toList(SharedFlow<? extends T> flow, Continuation<? super List<? extends T>> continuation) {
        NullChecks.checkNotNull(flow, StringDecoder.of(new byte[]{}, new byte[]{}));
        InlineMarker.mark(0);
        Object list = FlowOperators.toList(flow, null, continuation, 1, null);
        InlineMarker.mark(1);
        return list;
    }

    /**
     * Mirrors toCollection for a Set: any return from FlowOperators.toSet ends in an
     * IllegalStateException.
     */
    @ExperimentalMarker
    public final static <T> Object toSetCollection(SharedFlow<? extends T> flow, Set<T> set, Continuation<?> continuation) {
        NullChecks.checkNotNull(flow, StringDecoder.of(new byte[]{}, new byte[]{}));
        InlineMarker.mark(0);
        FlowOperators.toSet(flow, set, continuation);
        InlineMarker.mark(1);
        throw new IllegalStateException(StringDecoder.of(new byte[]{}, new byte[]{}));
    }

    /**
     * Calls the $default form of FlowOperators.toSet with a null set and mask 1 and returns its
     * result; unlike toSetCollection, nothing is thrown afterwards.
     */
    @DeprecationNotice(level = DeprecationSeverity.WARNING, message = "SharedFlow never completes, so this terminal operation never completes.")
    @ExperimentalMarker
    public final static <T> Object toSet(SharedFlow<? extends T> flow, Continuation<? super Set<? extends T>> continuation) {
        NullChecks.checkNotNull(flow, StringDecoder.of(new byte[]{}, new byte[]{}));
        InlineMarker.mark(0);
        Object set = FlowOperators.toSet$default(flow, null, continuation, 1, null);
        InlineMarker.mark(1);
        return set;
    }
}
