/*
 * Tests the project's flow operators (count, toList, retry, catch, timeout, debounce) and its
 * timeout helpers from Java. Each suspend function is called with an explicit continuation through
 * CoroutinesTest.outcome in an empty context, and failures are rethrown with throwOnFailure. The
 * helper flows provide the inputs: three emits fixed values, failingOnce fails only on its first
 * collection, and spaced emits after real delays. spaced is written in continuation-passing style,
 * so a delay that suspends continues the loop from its callback.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.time.Duration;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowsTest {
    /**
     * Emits 1, 2 and 3 one after another with the caller's continuation, then completes with Unit.
     */
    private final SharedFlow<Integer> three = (collector, cont) -> {
        collector.emit(1, cont);
        collector.emit(2, cont);
        collector.emit(3, cont);
        return Unit.INSTANCE;
    };

    /** 1, then a failure the first time it runs; 1, 2 every time after. */
    private static SharedFlow<Integer> failingOnce() {
        // The one-element array is a counter shared by every collection of the returned flow, so
        // only the first collection fails, even when retry collects it again.
        int[] runs = {0};
        return (collector, cont) -> {
            collector.emit(1, cont);
            if (runs[0]++ == 0) {
                throw new IllegalStateException("first run");
            }
            collector.emit(2, cont);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void countingCollectingAndRetryingAFlowThatFailsOnce() throws Exception {
        // Three emitted values give a count of 3 and the list [1, 2, 3].
        assertEquals(3, CoroutinesTest.outcome(EmptyContext.INSTANCE, cont -> FlowLintKt.count(three, cont)));
        assertEquals(Arrays.asList(1, 2, 3), CoroutinesTest.outcome(EmptyContext.INSTANCE, cont -> FlowLintKt.toList(three, cont)));
        // Trace: the first collection emits 1 and then fails, retry collects again and gets 1 and
        // 2, so the list is [1, 1, 2].
        Flow<Integer> retried = FlowLintKt.retry$default(failingOnce(), 0, null, 3, null);
        assertEquals(Arrays.asList(1, 1, 2), CoroutinesTest.outcome(EmptyContext.INSTANCE, cont -> FlowOperators.toList(retried, null, cont, 1, null)));
        // The predicate answers false, so the first failure is not retried and reaches the caller
        // as IllegalStateException.
        Flow<Integer> once = FlowLintKt.retry(failingOnce(), 1, (cause, cont) -> false);
        assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(
                CoroutinesTest.outcome(EmptyContext.INSTANCE, cont -> FlowOperators.toList(once, null, cont, 1, null))));
    }

    @Test
    public void catchingHandlesTheUpstreamsFailureButNotTheCollectors() throws Exception {
        // When the upstream fails after emitting 1, the handler emits -1 to the downstream
        // collector, giving [1, -1].
        Flow<Integer> caught = FlowLintKt.catchErrors(failingOnce(), (collector, cause, cont) -> collector.emit(-1, cont));
        assertEquals(Arrays.asList(1, -1), CoroutinesTest.outcome(EmptyContext.INSTANCE, cont -> FlowOperators.toList(caught, null, cont, 1, null)));
        IllegalArgumentException refused = new IllegalArgumentException("collector");
        // caught has already been collected once, so its upstream no longer fails. The exception
        // comes from this collector on the first value, and assertSame shows it passes through
        // catchErrors as the same object instead of being handled.
        FlowCollector<Integer> refusing = (value, cont) -> {
            throw refused;
        };
        assertSame(refused, assertThrows(IllegalArgumentException.class,
                () -> ResultKt.throwOnFailure(CoroutinesTest.outcome(EmptyContext.INSTANCE, cont -> caught.collect(refusing, cont)))));
    }

    @Test
    public void timeoutFailsAFlowThatWaitsTooLongAndCancelsIt() throws Exception {
        // spaced(0, 60_000) emits 0 at once and then waits a minute before 1, so the 100 ms
        // timeout should fire during that wait.
        Flow<Integer> slow = TimeoutsKt.timeoutFlow(spaced(0, 60_000), Duration.ofMillis(100));
        java.util.List<Integer> got = new java.util.ArrayList<>();
        assertThrows(TimeoutCoroutines.TimeoutCancellation.class, () -> ResultKt.throwOnFailure(
                CoroutinesTest.outcome(EmptyContext.INSTANCE, cont -> FlowOperators.toCollection(slow, got, cont))));
        // The value emitted before the timeout stays in the collection.
        assertEquals(Arrays.asList(0), got);
        // The gaps of 0, 50 and 50 ms stay far below 30 s, so all three values arrive.
        Flow<Integer> quick = TimeoutsKt.timeoutFlow(spaced(0, 50, 50), Duration.ofSeconds(30));
        assertEquals(Arrays.asList(0, 1, 2), CoroutinesTest.outcome(EmptyContext.INSTANCE, cont -> FlowOperators.toList(quick, null, cont, 1, null)));
    }

    @Test
    public void debounceKeepsTheLastValueOfEachBurst() throws Exception {
        // Values 0 and 1 come together, then 2 after one second and 3 right after it. With a 300
        // ms window only the last value of each burst, 1 and 3, is expected.
        Flow<Integer> debounced = TimeoutsKt.debounceFlow(spaced(0, 0, 1_000, 0), Duration.ofMillis(300));
        assertEquals(Arrays.asList(1, 3), CoroutinesTest.outcome(EmptyContext.INSTANCE, cont -> FlowOperators.toList(debounced, null, cont, 1, null)));
    }

    @Test
    public void timeoutClauseSelectsItselfOnceItsTimeHasPassed() throws Exception {
        SelectClause[] registered = new SelectClause[1];
        // The register function only stores the clause it is given, so the test can drive that
        // clause itself.
        TimeoutsKt.launchWithTimeout((clause, block) -> registered[0] = clause, Duration.ofMillis(50), cont -> "timed out");
        java.util.concurrent.CompletableFuture<Object> selected = new java.util.concurrent.CompletableFuture<>();
        // Records which clause claims the select through tryResume; the other callbacks do
        // nothing.
        SelectInstance<Object> select = new SelectInstance<Object>() {
            @Override
            public CoroutineContextHolder getContext() {
                return EmptyContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }

            @Override
            public void attachHandle(Handle handle) {
            }

            @Override
            public boolean tryResume(Object clause, Object result) {
                return selected.complete(clause);
            }
        };
        // Invoking the clause's body registers it on this select. About 50 ms later it is expected
        // to call tryResume with its state as the clause argument, which completes the future.
        registered[0].getBody().invoke(registered[0].getState(), select, null);
        assertSame(registered[0].getState(), selected.get(5, java.util.concurrent.TimeUnit.SECONDS));
    }

    @Test
    public void durationsBecomeDelaysInWholeMilliseconds() {
        // Zero stays 0.
        assertEquals(0, TimeoutsKt.toDelayMillis(Duration.ZERO));
        // 1 000 ns is one microsecond, far below a millisecond, yet it becomes 1, so a positive
        // duration rounds up instead of truncating to 0.
        assertEquals(1, TimeoutsKt.toDelayMillis(Duration.ofNanos(1_000)));
        assertEquals(1_500, TimeoutsKt.toDelayMillis(Duration.ofMillis(1_500)));
        // A duration too long to fit in a long of milliseconds is clamped to Long.MAX_VALUE
        // instead of overflowing.
        assertEquals(Long.MAX_VALUE, TimeoutsKt.toDelayMillis(Duration.ofSeconds(Long.MAX_VALUE)));
    }

    /** A flow of 0, 1, 2...: value i after waiting gaps[i] milliseconds. */
    private static Flow<Integer> spaced(long... gaps) {
        // Starts at index 0 and passes on the caller's continuation as the one to resume once all
        // values are out.
        return (collector, cont) -> emitFrom(collector, gaps, 0, cont);
    }

    /**
     * Emits from index first onward. It returns Unit when everything finished without suspending,
     * or COROUTINE_SUSPENDED when a delay suspended; in that case afterDelay carries on the loop
     * later and resumes done itself.
     */
    private static Object emitFrom(FlowCollector<? super Integer> collector, long[] gaps, int first, Continuation<? super Unit> done) {
        for (int i = first; i < gaps.length; i++) {
            int index = i;
            // Runs when the delay for index i ends: it emits that index, continues with the
            // remaining gaps, and then resumes done with Unit or the failure.
            Continuation<Unit> afterDelay = CoroutineBuildersKt.createContinuation(done.getContext(), result -> {
                Object next;
                try {
                    // A failed delay is rethrown here and caught below, becoming the failure
                    // result passed to done.
                    ResultKt.throwOnFailure(result);
                    collector.emit(index, done);
                    next = emitFrom(collector, gaps, index + 1, done);
                } catch (RuntimeException e) {
                    next = ResultKt.createFailure(e);
                }
                // A tail that suspended again resumes done from its own callback, so resuming here
                // as well would resume done twice.
                if (next != CoroutineBuilders.getCoroutineSuspended()) {
                    done.resumeWith(next);
                }
                return Unit.INSTANCE;
            });
            // If delay returns without suspending, the loop emits directly; otherwise the callback
            // above takes over and this call reports suspension.
            if (DelayKt.delay(gaps[i], afterDelay) == CoroutineBuilders.getCoroutineSuspended()) {
                return CoroutineBuilders.getCoroutineSuspended();
            }
            collector.emit(i, done);
        }
        return Unit.INSTANCE;
    }
}
