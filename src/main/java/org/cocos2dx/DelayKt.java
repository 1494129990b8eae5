package org.cocos2dx;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

/** Suspending for a time. */
public final class DelayKt {
    private static final DelaySupport TIMER = new TimerDelay();

    private DelayKt() {
    }

    /** Suspends the caller for {@code timeMillis}; returns at once when it is not positive. */
    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return DelaySupport.Defaults.delay(getDelay(continuation.getContext()), timeMillis, continuation);
    }

    /** The delay support of the context's dispatcher, or a shared timer thread when it has none. */
    public static DelaySupport getDelay(CoroutineContextHolder context) {
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.key);
        return interceptor instanceof DelaySupport ? (DelaySupport) interceptor : TIMER;
    }

    /** Delays on one daemon thread; a cancelled wait takes its task off the queue. */
    private static final class TimerDelay implements DelaySupport {
        private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, block -> {
            Thread thread = new Thread(block, "delay");
            thread.setDaemon(true);
            return thread;
        });

        TimerDelay() {
            executor.setRemoveOnCancelPolicy(true);
        }

        @Override
        public void scheduleAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
            FutureBridge.attachFuture(continuation, executor.schedule(() -> continuation.resumeWith(Unit.INSTANCE), timeMillis, TimeUnit.MILLISECONDS));
        }

        @Override
        public Handle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContextHolder context) {
            ScheduledFuture<?> future = executor.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            return () -> future.cancel(false);
        }

        @Override
        public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
            return DelaySupport.Defaults.delay(this, timeMillis, continuation);
        }
    }
}
