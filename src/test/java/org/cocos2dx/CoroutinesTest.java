/*
 * Tests the coroutine runtime pieces: thread naming by CoroutineId, Latch, WorkerPool, the future
 * bridges, FlowEmitter, JobImpl cancellation between parent and child, continuation interception,
 * the missing main dispatcher, the coroutine builders, AsyncProducer, delay and timeouts. Results
 * travel as Kotlin Result values: a success is the value itself, a failure is made with
 * ResultKt.createFailure and rethrown with throwOnFailure. The helpers at the end join these
 * together. completing makes a continuation that completes a CompletableFuture, outcome turns any
 * suspending call into its final value or failure, and recordingInto keeps the last result in an
 * array slot.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesTest {

    @Test
    public void coroutineIdNamesTheThreadAfterTheCoroutineAndRestoresIt() {
        CoroutineName name = new CoroutineName("loader");
        // A CoroutineName is its own context element, so looking up its Key on it returns itself.
        assertSame(name, name.get(CoroutineName.Key));
        CoroutineId id = new CoroutineId(7);
        String before = Thread.currentThread().getName();
        // updateThreadContext renames the current thread and returns the old name, and
        // restoreThreadContext puts that name back. The temporary name is expected to contain
        // "loader" and end with "#7", the id given above.
        String old = id.updateThreadContext(name);
        String during = Thread.currentThread().getName();
        id.restoreThreadContext(name, old);
        assertEquals(before, old);
        // The actual thread name is passed as the assertion message, so a failure shows it.
        assertTrue(during, during.contains("loader") && during.endsWith("#7"));
        assertEquals(before, Thread.currentThread().getName());
    }

    @Test
    public void latchWaitsForAnotherThreadAndRethrowsItsFailure() throws Exception {
        Latch latch = new Latch();
        // The other thread resumes the latch only after a 50 ms sleep, so await has to block until
        // then instead of returning at once.
        new Thread(() -> {
            sleep();
            latch.resumeWith(kotlin.Unit.INSTANCE);
        }).start();
        latch.await();
        assertSame(kotlin.Unit.INSTANCE, latch.getResult().value());

        Latch failing = new Latch();
        new Thread(() -> {
            sleep();
            // A failure made with createFailure makes await throw the IOException itself, not a
            // wrapper around it.
            failing.resumeWith(ResultKt.createFailure(new IOException("lost")));
        }).start();
        assertThrows(IOException.class, failing::await);
    }

    @Test
    public void workerThreadsTellWhetherTheirTaskMayBlock() throws Exception {
        WorkerPool pool = new WorkerPool(2);
        boolean[] seen = new boolean[4];
        CountDownLatch done = new CountDownLatch(2);
        // execute and dispatch both run their tasks on the pool's workers. Each task records
        // whether its thread counts as a scheduler worker and whether it reports mayNotBlock.
        pool.execute(() -> {
            seen[0] = ThreadKt.isSchedulerWorker(Thread.currentThread());
            seen[1] = ThreadKt.mayNotBlock(Thread.currentThread());
            done.countDown();
        });
        pool.dispatch(() -> {
            seen[2] = ThreadKt.isSchedulerWorker(Thread.currentThread());
            seen[3] = ThreadKt.mayNotBlock(Thread.currentThread());
            done.countDown();
        }, true);
        // The latch countdown and await order the workers' writes to seen before the reads below.
        // The 5-second bound keeps a stuck pool from hanging the test.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        pool.shutdown();
        // Both tasks ran on scheduler workers. Only the task dispatched with true sees mayNotBlock
        // as false.
        assertTrue(seen[0] && seen[1] && seen[2] && !seen[3]);
        // The test's own thread is not a scheduler worker.
        assertTrue(!ThreadKt.isSchedulerWorker(Thread.currentThread()));
    }

    @Test
    public void futureCompletionResumesTheContinuationWithValueOrUnwrappedFailure() {
        Object[] got = new Object[1];
        Continuation<String> cont = recordingInto(got);
        // The future is already complete, so handle runs at once and resumes cont with "done".
        CompletableFuture.completedFuture("done").handle(new ResumeBiFunction<>(cont));
        assertEquals("done", got[0]);

        CompletableFuture<String> failed = new CompletableFuture<>();
        // Through thenApply, the dependent stage fails with a CompletionException that wraps the
        // IOException. The assertion expects the bare IOException, so ResumeBiFunction has to
        // unwrap it before resuming.
        failed.thenApply(s -> s).handle(new ResumeBiFunction<>(cont));
        failed.completeExceptionally(new IOException("lost"));
        assertThrows(IOException.class, () -> ResultKt.throwOnFailure(got[0]));
    }

    @Test
    public void flowEmitterSendsEachValueAndPassesOnASuspendedSend() {
        java.util.List<String> sent = new java.util.ArrayList<>();
        // The channel returns null for the first send and the suspended marker once two values
        // have been sent.
        FlowEmitter<String> emitter = new FlowEmitter<>((SendChannel<String>) (value, cont) -> {
            sent.add(value);
            return sent.size() < 2 ? null : CoroutineBuilders.getCoroutineSuspended();
        });
        // A null from send makes emit return Unit. The suspended marker is passed back unchanged,
        // and the value is still recorded before emit returns.
        assertSame(kotlin.Unit.INSTANCE, emitter.emit("a", null));
        assertSame(CoroutineBuilders.getCoroutineSuspended(), emitter.emit("b", null));
        assertEquals(java.util.Arrays.asList("a", "b"), sent);
    }

    @Test
    public void childFailureCancelsTheParentAndParentCancelReachesItsChildren() {
        JobImpl parent = new JobImpl(null);
        JobImpl failing = new JobImpl(parent);
        JobImpl sibling = new JobImpl(parent);
        // The attached JobImpl was created with no parent. attachChild links it to parent, and the
        // handle reports parent as its parent.
        JobHandle handle = parent.attachChild(new JobImpl(null));
        assertSame(parent, handle.getParent());
        IOException failure = new IOException("child failed");
        // Cancelling through the handle with a failure cancels the parent, which in turn cancels
        // every child. The sibling records the same failure object as its cause.
        assertTrue(handle.cancel(failure));
        assertTrue(!parent.isActive() && !failing.isActive() && !sibling.isActive());
        assertSame(failure, sibling.getChildJobCancellationCause());

        JobImpl root = new JobImpl(null);
        JobImpl child = new JobImpl(root);
        JobImpl detached = new JobImpl(null);
        // Disposing the handle from attachChild unlinks detached, so cancelling root stops child
        // but leaves detached active.
        root.attachChild(detached).dispose();
        root.cancel(null);
        assertTrue(!child.isActive() && detached.isActive());
        // A child created under a root that is already cancelled starts out inactive.
        JobImpl late = new JobImpl(root);
        assertTrue(!late.isActive());
    }

    @Test
    public void waitingContinuationIsResumedWithTheParentsCauseWhenTheParentIsCancelled() {
        CompletableFuture<Object> got = new CompletableFuture<>();
        CancellableContinuation<String> waiting = waitingOn(got);
        JobImpl parent = new JobImpl(null);
        // ChildContinuation registers the waiting continuation as a handler on parent.
        // childCancelled then resumes it with the failure, which reaches got as a Result failure.
        parent.addHandler(new ChildContinuation(waiting));
        IOException failure = new IOException("parent failed");
        parent.childCancelled(failure);
        assertSame(failure, assertThrows(IOException.class, () -> ResultKt.throwOnFailure(got.getNow(null))));
    }

    @Test
    public void futuresAreCancelledWithTheJobOrContinuationTheyAreTiedTo() {
        JobImpl job = new JobImpl(null);
        CompletableFuture<String> tied = new CompletableFuture<>();
        CompletableFuture<String> released = new CompletableFuture<>();
        FutureBridge.fromFuture(job, tied);
        // Disposing the handle from fromFuture unties released, so cancelling the job cancels only
        // tied.
        FutureBridge.fromFuture(job, released).dispose();
        job.cancel(null);
        assertTrue(tied.isCancelled() && !released.isCancelled());

        CancellableContinuation<String> waiting = waitingOn(new CompletableFuture<>());
        CompletableFuture<String> awaited = new CompletableFuture<>();
        FutureBridge.attachFuture(waiting, awaited);
        // attachFuture ties awaited to the waiting continuation, so cancelling that continuation
        // through its parent also cancels the future.
        waiting.parentCancelled(new IOException("gone"));
        assertTrue(awaited.isCancelled());
    }

    @Test
    public void suspendBodyRunsThroughItsInterceptorAndHandsItsValueOn() {
        java.util.List<Object> released = new java.util.ArrayList<>();
        // The wrapper appends "!" to every result before passing it on, and the interceptor
        // records each continuation it is asked to release. get, minusKey and getKey use the
        // interface defaults and ContinuationInterceptor.key, so the interceptor can serve as a
        // whole context by itself.
        ContinuationInterceptor interceptor = new ContinuationInterceptor() {
            @Override
            public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
                return new Continuation<T>() {
                    @Override
                    public CoroutineContextHolder getContext() {
                        return continuation.getContext();
                    }

                    @Override
                    public void resumeWith(Object result) {
                        continuation.resumeWith(result + "!");
                    }
                };
            }

            @Override
            public void releaseInterceptedContinuation(Continuation<?> continuation) {
                released.add(continuation);
            }

            @Override
            public <E extends CoroutineContextHolder.ContextElement> E get(CoroutineContextHolder.ElementKey<E> key) {
                return ContinuationInterceptor.DefaultImpls.getElement(this, key);
            }

            @Override
            public CoroutineContextHolder minusKey(CoroutineContextHolder.ElementKey<?> key) {
                return ContinuationInterceptor.DefaultImpls.minusKey(this, key);
            }

            @Override
            public CoroutineContextHolder.ElementKey<?> getKey() {
                return ContinuationInterceptor.key;
            }
        };
        Object[] got = new Object[1];
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContextHolder getContext() {
                return interceptor;
            }

            @Override
            public void resumeWith(Object result) {
                got[0] = result;
            }
        };
        // The body turns whatever it is resumed with into "got " plus that result, then completes
        // with it.
        ContinuationImpl body = new ContinuationImpl(completion) {
            @Override
            protected Object invokeSuspend(Object result) {
                return "got " + result;
            }
        };
        Continuation<Object> intercepted = body.intercepted();
        // A second call to intercepted returns the same wrapper, so it is made once and cached.
        assertSame(intercepted, body.intercepted());
        intercepted.resumeWith("x");
        // Traced: "x" enters the wrapper and becomes "x!", the body makes "got x!", and completion
        // receives that.
        assertEquals("got x!", got[0]);
        // After the body completes, its intercepted continuation is released to the interceptor
        // exactly once.
        assertEquals(java.util.Collections.singletonList(intercepted), released);
    }

    @Test
    public void missingMainDispatcherFailsClearlyWithItsCause() {
        IOException cause = new IOException("no Looper");
        // Dispatching on a missing main dispatcher throws IllegalStateException, and the original
        // cause is kept as its cause.
        MainMissingDispatcher missing = new MainMissingDispatcher(cause, "hint");
        assertTrue(MainDispatchersKt.isMissing(missing));
        IllegalStateException thrown = assertThrows(IllegalStateException.class,
                () -> missing.dispatchTask(EmptyContext.INSTANCE, () -> { }));
        assertSame(cause, thrown.getCause());
        // The default provider with an empty provider list gives a dispatcher that fails as soon
        // as it is asked whether dispatch is needed.
        MainDispatcher fallback = MissingMainDispatcherProvider.DEFAULT.createDispatcher(java.util.Collections.<DispatcherProvider>emptyList());
        assertThrows(IllegalStateException.class, () -> fallback.isDispatchNeeded(EmptyContext.INSTANCE));
        DispatcherProvider failing = new DispatcherProvider() {
            @Override
            public MainDispatcher createDispatcher(java.util.List<? extends DispatcherProvider> all) {
                throw new IllegalStateException("no main", cause);
            }

            @Override
            public String getErrorHint() {
                return "add a main dispatcher";
            }

            @Override
            public int priority() {
                return 0;
            }
        };
        // When a provider throws while creating its dispatcher, tryCreate throws an
        // IllegalStateException whose cause is the provider's cause.
        assertSame(cause, assertThrows(IllegalStateException.class,
                () -> MainDispatchersKt.tryCreate(failing, java.util.Collections.singletonList(failing))).getCause());
    }

    @Test
    public void startedCoroutineHandsOnItsResultAndSuspendedCallIsResumedOnce() throws Throwable {
        Object[] got = new Object[1];
        Continuation<Object> completion = recordingInto(got);
        // startCoroutine runs the body at once, and its plain return value reaches completion
        // directly.
        CoroutineBuildersKt.startCoroutine(cont -> "done", completion);
        assertEquals("done", got[0]);

        // A block that resumes before it returns makes suspendCoroutine return the value directly.
        assertEquals("now", CoroutineBuildersKt.suspendCoroutine(c -> {
            CoroutineBuildersKt.resume(c, "now");
            return kotlin.Unit.INSTANCE;
        }, completion));
        Object[] kept = new Object[1];
        // A block that only keeps its continuation makes suspendCoroutine return the suspended
        // marker. The later resume reaches completion, and a second resume throws
        // IllegalStateException.
        Object result = CoroutineBuildersKt.suspendCoroutine(c -> {
            kept[0] = c;
            return kotlin.Unit.INSTANCE;
        }, completion);
        assertSame(CoroutineBuilders.getCoroutineSuspended(), result);
        CoroutineBuildersKt.resume((Continuation<Object>) kept[0], "later");
        assertEquals("later", got[0]);
        assertThrows(IllegalStateException.class, () -> CoroutineBuildersKt.resume((Continuation<Object>) kept[0], "again"));
    }

    @Test
    public void lazyProducerRunsItsBodyOnStartAndItsFailureCancelsTheParent() {
        JobImpl parent = new JobImpl(null);
        Object[] scope = new Object[1];
        // The body receives the producer itself as its scope. It does not run before start, so
        // scope[0] is still null and parent is still active.
        AsyncProducer<String> producer = new AsyncProducer<>(parent, (s, cont) -> {
            scope[0] = s;
            throw new IllegalStateException("body failed");
        });
        assertTrue(scope[0] == null && parent.isActive());
        assertTrue(producer.start());
        assertSame(producer, scope[0]);
        // The body's exception ends the producer and cancels the parent, with an
        // IllegalStateException recorded as the parent's cause. A second start returns false.
        assertTrue(!producer.isActive() && !parent.isActive());
        assertTrue(parent.getChildJobCancellationCause() instanceof IllegalStateException);
        assertTrue(!producer.start());
    }

    @Test
    public void coroutineCompletesWithItsValueAndTellsItsHandlers() {
        JobImpl parent = new JobImpl(null);
        AsyncProducer<String> producer = new AsyncProducer<>(parent, (s, cont) -> "value");
        Object[] heard = {"nothing"};
        // On success the completion handler is called with a null cause, replacing the "nothing"
        // placeholder.
        producer.invokeOnCompletion(cause -> {
            heard[0] = cause;
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(producer.start());
        // A successful child leaves its parent active, and getState returns the body's value.
        assertTrue(producer.isCompleted() && !producer.isActive() && parent.isActive());
        assertEquals("value", producer.getState());
        assertNull(heard[0]);
    }

    @Test
    public void grandchildFailureReachesEveryAncestor() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyContext.INSTANCE);
        JobImpl child = new JobImpl(scope.getCoroutineContext().get(Job.Key));
        IllegalStateException failure = new IllegalStateException("grandchild failed");
        new AsyncProducer<String>(child, (s, cont) -> {
            throw failure;
        }).start();
        assertTrue(!child.isActive() && !CoroutineScopeKt.isActive(scope));
        // A failure two levels down cancels both the child and the scope's job. The scope's
        // recorded cause here is the failure itself, unlike a direct cancel of the scope, where
        // the cause is wrapped.
        assertSame(failure, ((JobImpl) scope.getCoroutineContext().get(Job.Key)).getChildJobCancellationCause());
    }

    @Test
    public void cancelledChildSparesItsParentAndCancelledParentRunsNoNewBody() {
        JobImpl parent = new JobImpl(null);
        JobImpl sibling = new JobImpl(parent);
        // A CancellationException thrown by the body counts as cancellation, not as a failure, so
        // the parent and the sibling stay active.
        AsyncProducer<String> cancelled = new AsyncProducer<>(parent, (s, cont) -> {
            throw new CancellationException("stop");
        });
        cancelled.start();
        assertTrue(cancelled.isCompleted() && parent.isActive() && sibling.isActive());
        parent.cancel(null);
        boolean[] ran = {false};
        AsyncProducer<String> late = new AsyncProducer<>(parent, (s, cont) -> {
            ran[0] = true;
            return "ran";
        });
        // Under a cancelled parent, start returns false and the body never runs, yet the producer
        // already counts as completed.
        assertTrue(!late.start() && !ran[0] && late.isCompleted());
    }

    @Test
    public void delayResumesAfterItsTimeAndACancelWakesItAtOnce() throws Exception {
        JobImpl job = new JobImpl(null);
        CompletableFuture<Object> slept = new CompletableFuture<>();
        // delay returns the suspended marker at once and later resumes with Unit. The 5-second get
        // bounds the wait.
        assertSame(CoroutineBuilders.getCoroutineSuspended(), DelayKt.delay(50, completing(job, slept)));
        assertSame(kotlin.Unit.INSTANCE, slept.get(5, TimeUnit.SECONDS));
        CompletableFuture<Object> woken = new CompletableFuture<>();
        DelayKt.delay(60_000, completing(job, woken));
        job.cancel(null);
        // A pending 60-second delay is resumed with a CancellationException as soon as its job is
        // cancelled. getNow reads the result without waiting, so the resume must already have
        // happened.
        assertThrows(CancellationException.class, () -> ResultKt.throwOnFailure(woken.getNow(null)));
    }

    @Test
    public void timeLimitCancelsASlowBlockAndLeavesAQuickOne() throws Exception {
        kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Object>, Object> slow = (scope, cont) -> DelayKt.delay(60_000, cont);
        kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Object>, Object> quick = (scope, cont) -> "quick";
        JobImpl job = new JobImpl(null);
        // The 50 ms limit ends the 60-second delay. withTimeout fails with TimeoutCancellation,
        // and withTimeoutOrNull gives null.
        assertThrows(TimeoutCoroutines.TimeoutCancellation.class, () -> ResultKt.throwOnFailure(outcome(job, cont -> TimeoutsKt.withTimeout(java.time.Duration.ofMillis(50), slow, cont))));
        assertNull(outcome(job, cont -> TimeoutsKt.withTimeoutOrNull(java.time.Duration.ofMillis(50), slow, cont)));
        assertEquals("quick", outcome(job, cont -> TimeoutsKt.withTimeout(java.time.Duration.ofMinutes(1), quick, cont)));
        assertEquals("quick", outcome(job, cont -> TimeoutsKt.withTimeoutOrNull(java.time.Duration.ofMinutes(1), quick, cont)));
        // The quick block returns "quick" under both forms, and the job used for all four calls
        // stays active, so a timeout cancels only the block it wraps.
        assertTrue(job.isActive());
    }

    /** What a suspending call gives, at once or through its continuation; a failure as a Result.Failure. */
    static Object outcome(CoroutineContextHolder context, kotlin.jvm.functions.Function1<Continuation<Object>, Object> call) throws Exception {
        CompletableFuture<Object> later = new CompletableFuture<>();
        try {
            Object result = call.invoke(completing(context, later));
            // A suspended call is waited on for up to 5 seconds through its continuation, and a
            // direct return is passed through as is. A timeout or failed future from get
            // propagates as a checked exception.
            return result == CoroutineBuilders.getCoroutineSuspended() ? later.get(5, TimeUnit.SECONDS) : result;
        } catch (RuntimeException e) {
            // A RuntimeException thrown synchronously becomes a Result failure, so callers can
            // check both paths with throwOnFailure.
            return ResultKt.createFailure(e);
        }
    }

    /**
     * Each resume overwrites got[0], so it holds only the latest result. The context is always
     * EmptyContext.
     */
    private static <T> Continuation<T> recordingInto(Object[] got) {
        return new Continuation<T>() {
            @Override
            public CoroutineContextHolder getContext() {
                return EmptyContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                got[0] = result;
            }
        };
    }

    /**
     * The continuation's outcome, value or failure, completes got.
     */
    private static CancellableContinuation<String> waitingOn(CompletableFuture<Object> got) {
        return new CancellableContinuation<>(completing(EmptyContext.INSTANCE, got));
    }

    /**
     * The callback completes got with the raw result, which is either the value or a Result
     * failure. CompletableFuture.complete ignores later calls, so only the first resume is kept.
     */
    static <T> Continuation<T> completing(CoroutineContextHolder context, CompletableFuture<Object> got) {
        return CoroutineBuildersKt.createContinuation(context, result -> {
            got.complete(result);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
