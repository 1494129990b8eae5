/*
 * Covers the scope functions in CoroutineScopeKt: making a scope that carries a Job, cancelling
 * its children or the scope itself, ensureActive, the nested coroutineScope call, and MainScope.
 * Child jobs are made by passing the scope's job, fetched with Job.Key, as parent. The Robolectric
 * main Looper is idled by hand, so work sent to the main thread can be seen waiting until then.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutineScopesTest {
    @Test
    public void scopeGetsJobAndCancelsItsChildrenOrItself() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyContext.INSTANCE);
        // Passing the scope's job as parent makes this JobImpl one of its children.
        JobImpl child = new JobImpl(scope.getCoroutineContext().get(Job.Key));
        // cancelChildren stops the child but leaves the scope's own job active.
        CoroutineScopeKt.cancelChildren(scope);
        assertFalse(child.isActive());
        assertTrue(CoroutineScopeKt.isActive(scope));
        IllegalStateException cause = new IllegalStateException();
        CoroutineScopeKt.cancel(scope, "stop", cause);
        assertFalse(CoroutineScopeKt.isActive(scope));
        // The job's recorded cause is not the given exception itself but one whose getCause() is
        // that exception.
        assertSame(cause, ((JobImpl) scope.getCoroutineContext().get(Job.Key)).getChildJobCancellationCause().getCause());
    }

    @Test
    public void ensureActiveThrowsOnlyOnceTheScopeIsCancelled() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyContext.INSTANCE);
        CoroutineScopeKt.ensureActive(scope);
        IllegalStateException cause = new IllegalStateException();
        CoroutineScopeKt.cancel(scope, "gone", cause);
        try {
            // Once cancelled, ensureActive throws a CancellationException that carries the cause
            // passed to cancel.
            CoroutineScopeKt.ensureActive(scope);
            fail();
        } catch (CancellationException expected) {
            assertSame(cause, expected.getCause());
        }
    }

    @Test(expected = IllegalStateException.class)
    public void cancellingScopeWithoutJobFails() {
        // A ContextScope over EmptyContext has no Job, so cancelling it is expected to throw
        // IllegalStateException.
        CoroutineScopeKt.cancel(new ContextScope(EmptyContext.INSTANCE), null);
    }

    @Test
    public void nestedScopeReturnsAtOnceOrResumesCallerLater() {
        AtomicReference<Object> outcome = new AtomicReference<>();
        // Records whatever the outer caller is resumed with, so the test can tell a direct return
        // from a later resume.
        Continuation<Object> caller = new Continuation<Object>() {
            @Override
            public CoroutineContextHolder getContext() {
                return EmptyContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                outcome.set(result);
            }
        };
        Function2<CoroutineScope, Continuation<? super Object>, Object> direct = (scope, cont) -> "now";
        // A block that returns a plain value makes coroutineScope return that value at once.
        assertEquals("now", CoroutineScopeKt.coroutineScope(direct, caller));
        AtomicReference<Continuation<? super Object>> saved = new AtomicReference<>();
        Function2<CoroutineScope, Continuation<? super Object>, Object> later = (scope, cont) -> {
            saved.set(cont);
            return CoroutineBuilders.getCoroutineSuspended();
        };
        // A block that returns the suspended marker makes coroutineScope return the marker too.
        // The result arrives later, when the saved continuation is resumed and "later" is passed
        // on to caller.
        assertSame(CoroutineBuilders.getCoroutineSuspended(), CoroutineScopeKt.coroutineScope(later, caller));
        saved.get().resumeWith("later");
        assertEquals("later", outcome.get());
    }

    @Test
    public void nestedScopeResumesItsCallerOnlyAfterItsChildren() throws Exception {
        AtomicReference<AsyncProducer<Object>> child = new AtomicReference<>();
        Function2<CoroutineScope, Continuation<? super Object>, Object> block = (scope, cont) -> {
            // The child runs in the block's scope and suspends for 100 ms, while the block itself
            // returns "done" at once.
            child.set(new AsyncProducer<>(scope.getCoroutineContext(), (s, c) -> DelayKt.delay(100, c)));
            child.get().start();
            return "done";
        };
        assertEquals("done", CoroutinesTest.outcome(EmptyContext.INSTANCE, cont -> CoroutineScopeKt.coroutineScope(block, cont)));
        // outcome waits for the result, and the child is already complete when it arrives. So the
        // nested scope hands its value on only after its children finish.
        assertTrue(child.get().isCompleted());
    }

    @Test
    public void mainScopeRunsItsWorkOnTheMainThread() {
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        AsyncProducer<Looper> producer = new AsyncProducer<>(scope.getCoroutineContext(), (s, cont) -> Looper.myLooper());
        // start succeeds, but the body stays pending until the main Looper is idled. The body then
        // returns Looper.myLooper(), and that equals the main Looper, so the body ran on the main
        // thread.
        assertTrue(producer.start());
        assertFalse(producer.isCompleted());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper(), producer.getState());
    }
}
