package org.cocos2dx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Operators on flows: terminal ones that suspend until the flow ends, and ones that make a new flow. */
public final class FlowOperators {
    private static final Object NONE = new Object();

    private FlowOperators() {
    }

    /** For the members that must not be called. */
    public static Void notImplemented() {
        throw new UnsupportedOperationException("Not implemented, should not be called");
    }

    /** The number of values the flow emits. */
    public static <T> Object count(Flow<? extends T> flow, Continuation<? super Integer> continuation) {
        int[] count = {0};
        return andThen(continuation, c -> flow.collect((value, ec) -> {
            count[0]++;
            return Unit.INSTANCE;
        }, c), outcome -> {
            ResultKt.throwOnFailure(outcome);
            return count[0];
        });
    }

    /** Adds every value the flow emits to {@code destination}, and gives it back. */
    public static <T, C extends Collection<? super T>> Object toCollection(Flow<? extends T> flow, C destination, Continuation<?> continuation) {
        return andThen(continuation, c -> flow.collect((value, ec) -> {
            destination.add(value);
            return Unit.INSTANCE;
        }, c), outcome -> {
            ResultKt.throwOnFailure(outcome);
            return destination;
        });
    }

    /** {@link #toCollection} into {@code destination}, a new list when bit 1 of {@code mask} is set. */
    public static <T> Object toList(Flow<? extends T> flow, List<T> destination, Continuation<?> continuation, int mask, Object marker) {
        return toCollection(flow, (mask & 1) != 0 ? new ArrayList<T>() : destination, continuation);
    }

    public static <T> Object toSet(Flow<? extends T> flow, Set<T> destination, Continuation<?> continuation) {
        return toCollection(flow, destination, continuation);
    }

    /** {@link #toSet} into {@code destination}, a new set when bit 1 of {@code mask} is set. */
    public static <T> Object toSet$default(Flow<? extends T> flow, Set<T> destination, Continuation<?> continuation, int mask, Object marker) {
        return toCollection(flow, (mask & 1) != 0 ? new LinkedHashSet<T>() : destination, continuation);
    }

    /** A flow that hands an upstream failure to {@code handler}, which may emit more; a failure of the collector itself passes. */
    public static <T> Flow<T> catchErrors(Flow<? extends T> flow,
            Function3<? super FlowCollector<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ?> handler) {
        return (collector, continuation) -> collectCatching(flow, collector, continuation, cause -> handler.invoke(collector, cause, continuation));
    }

    /** A flow that runs again, up to {@code retries} times, when it fails and {@code predicate} agrees. */
    public static <T> Flow<T> retry(Flow<? extends T> flow, long retries,
            Function2<? super Throwable, ? super Continuation<? super Boolean>, ?> predicate) {
        return retryWhen(flow, (Function4<FlowCollector<? super T>, Throwable, Long, Continuation<? super Boolean>, Object>) (collector, cause, attempt, c) ->
                attempt < retries ? predicate.invoke(cause, c) : Boolean.FALSE);
    }

    /** A flow that runs again after a failure for as long as {@code predicate}, told the failure and the attempt, says so. */
    public static <T> Flow<T> retryWhen(Flow<? extends T> flow,
            Function4<? super FlowCollector<? super T>, ? super Throwable, ? super Long, ? super Continuation<? super Boolean>, ?> predicate) {
        return (collector, continuation) -> attempt(flow, collector, predicate, 0, continuation);
    }

    private static <T> Object attempt(Flow<? extends T> flow, FlowCollector<? super T> collector,
            Function4<? super FlowCollector<? super T>, ? super Throwable, ? super Long, ? super Continuation<? super Boolean>, ?> predicate,
            long attempt, Continuation<? super Unit> continuation) {
        return collectCatching(flow, collector, continuation, cause -> andThen(continuation, c -> predicate.invoke(collector, cause, attempt, c), again -> {
            ResultKt.throwOnFailure(again);
            if (!(Boolean) again) {
                ResultKt.throwOnFailure(ResultKt.createFailure(cause));
            }
            return attempt(flow, collector, predicate, attempt + 1, continuation);
        }));
    }

    /** Collects {@code flow} into {@code collector}; a failure of the upstream goes to {@code handle}, one of the collector's is thrown. */
    private static <T> Object collectCatching(Flow<? extends T> flow, FlowCollector<? super T> collector, Continuation<?> continuation, Function1<Throwable, Object> handle) {
        Throwable[] downstream = {null};
        return andThen(continuation, c -> flow.collect(marking(collector, downstream), c), outcome -> {
            Throwable cause = failureOf(outcome);
            if (cause == null || cause == downstream[0]) {
                ResultKt.throwOnFailure(outcome);
                return Unit.INSTANCE;
            }
            return handle.invoke(cause);
        });
    }

    /**
     * A flow that fails with a {@link TimeoutCoroutines.TimeoutCancellation}, cancelling the upstream, when the upstream
     * emits nothing for {@code timeMillis}, from the start or from the last value.
     */
    public static <T> Flow<T> timeout(Flow<? extends T> flow, long timeMillis) {
        return (collector, continuation) -> TimeoutCoroutines.withTimeout(timeMillis, (scope, c) -> {
            TimeoutCoroutines.TimeoutCoroutine<?> timed = (TimeoutCoroutines.TimeoutCoroutine<?>) scope;
            return flow.collect((value, ec) -> {
                timed.restartTimer();
                return collector.emit(value, ec);
            }, c);
        }, continuation);
    }

    /**
     * A flow that passes a value on only when no newer one came within {@code timeMillis}; the last value is always
     * passed on when the upstream ends. A failure of the collector cancels the upstream.
     */
    @SuppressWarnings("unchecked")
    public static <T> Flow<T> debounce(Flow<? extends T> flow, long timeMillis) {
        if (timeMillis == 0) {
            return (Flow<T>) flow;
        }
        return (collector, continuation) -> {
            Object[] pending = {NONE};
            Handle[] timer = {null};
            Throwable[] downstream = {null};
            Object emitLock = new Object();
            return andThen(continuation, c -> CoroutineScopeKt.coroutineScope((scope, sc) -> {
                Function1<Object, Unit> emitted = result -> {
                    Throwable cause = failureOf(result);
                    if (cause != null) {
                        downstream[0] = cause;
                        CoroutineScopeKt.cancel(scope, CancellationFactory.create(null, cause));
                    }
                    return Unit.INSTANCE;
                };
                Continuation<Unit> afterEmit = CoroutineBuildersKt.createContinuation(sc.getContext(), emitted);
                Runnable fire = () -> {
                    Object value = take(pending);
                    if (value != NONE) {
                        Object result;
                        try {
                            synchronized (emitLock) {
                                result = collector.emit((T) value, afterEmit);
                            }
                        } catch (RuntimeException e) {
                            result = ResultKt.createFailure(e);
                        }
                        if (result != CoroutineBuilders.getCoroutineSuspended()) {
                            emitted.invoke(result);
                        }
                    }
                };
                return flow.collect((value, ec) -> {
                    synchronized (pending) {
                        pending[0] = value;
                        if (timer[0] != null) {
                            timer[0].dispose();
                        }
                        timer[0] = DelayKt.getDelay(ec.getContext()).invokeOnTimeout(timeMillis, fire, ec.getContext());
                    }
                    return Unit.INSTANCE;
                }, sc);
            }, c), outcome -> {
                synchronized (pending) {
                    if (timer[0] != null) {
                        timer[0].dispose();
                    }
                }
                ResultKt.throwOnFailure(downstream[0] != null ? ResultKt.createFailure(downstream[0]) : outcome);
                Object value = take(pending);
                if (value == NONE) {
                    return Unit.INSTANCE;
                }
                synchronized (emitLock) {
                    return collector.emit((T) value, continuation);
                }
            });
        };
    }

    private static Object take(Object[] pending) {
        synchronized (pending) {
            Object value = pending[0];
            pending[0] = NONE;
            return value;
        }
    }

    /** The collector, noting in {@code downstream} a failure it throws itself, so that it is not taken for the upstream's. */
    private static <T> FlowCollector<T> marking(FlowCollector<? super T> collector, Throwable[] downstream) {
        return (value, c) -> {
            try {
                return collector.emit(value, c);
            } catch (RuntimeException | Error e) {
                downstream[0] = e;
                throw e;
            }
        };
    }

    private static Throwable failureOf(Object outcome) {
        return outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
    }

    /**
     * Runs the suspending {@code step}; its outcome (a value, or a {@link Result.Failure}) goes to {@code then}, at once
     * or when the step resumes. What {@code then} gives is the caller's result: returned at once, else handed to
     * {@code continuation}, unless it is the suspended marker (then {@code then} has passed the continuation on).
     */
    @SuppressWarnings("unchecked")
    private static Object andThen(Continuation<?> continuation, Function1<Continuation<Object>, Object> step, Function1<Object, Object> then) {
        Continuation<Object> resumed = CoroutineBuildersKt.createContinuation(continuation.getContext(), outcome -> {
            Object result;
            try {
                result = then.invoke(outcome);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            if (result != CoroutineBuilders.getCoroutineSuspended()) {
                ((Continuation<Object>) continuation).resumeWith(result);
            }
            return Unit.INSTANCE;
        });
        Object outcome;
        try {
            outcome = step.invoke(resumed);
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        return outcome == CoroutineBuilders.getCoroutineSuspended() ? outcome : then.invoke(outcome);
    }
}
