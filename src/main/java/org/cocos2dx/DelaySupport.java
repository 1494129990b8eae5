package org.cocos2dx;

import kotlin.Unit;

/** A dispatcher that can resume coroutines and run blocks after a delay. */
public interface DelaySupport {
    /** Resumes {@code continuation} after {@code timeMillis}. */
    void scheduleAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation);

    /** Runs {@code block} after {@code timeMillis}; disposing the handle takes it back. */
    Handle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContextHolder context);

    /** Suspends for {@code timeMillis}. */
    Object delay(long timeMillis, Continuation<? super Unit> continuation);

    final class Defaults {
        private Defaults() {
        }

        /**
         * Returns at once for no delay, else suspends until {@link #scheduleAfterDelay} resumes the caller through its
         * interceptor; a cancel of the caller's job resumes it at once with the cause.
         */
        @SuppressWarnings("unchecked")
        public static Object delay(DelaySupport support, long timeMillis, Continuation<? super Unit> continuation) {
            if (timeMillis <= 0) {
                return Unit.INSTANCE;
            }
            CancellableContinuation<Unit> handle = new CancellableContinuation<Unit>(CoroutineBuilders.intercepted((Continuation<Unit>) continuation));
            handle.initCancellability();
            support.scheduleAfterDelay(timeMillis, handle);
            return CoroutineBuilders.getCoroutineSuspended();
        }
    }
}
