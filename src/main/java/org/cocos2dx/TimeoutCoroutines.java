package org.cocos2dx;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Running a suspending block with a time limit. */
public final class TimeoutCoroutines {
    private TimeoutCoroutines() {
    }

    /** Runs {@code block}; when it has not completed within {@code timeMillis} it is cancelled and a {@link TimeoutCancellation} is thrown. */
    public static <T> Object withTimeout(long timeMillis, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        if (timeMillis <= 0) {
            throw new TimeoutCancellation(timeMillis, null);
        }
        return start(new TimeoutCoroutine<T>(timeMillis, continuation), block);
    }

    /** As {@link #withTimeout}, but gives null instead of throwing when the time runs out. */
    @SuppressWarnings("unchecked")
    public static <T> Object withTimeoutOrNull(long timeMillis, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        if (timeMillis <= 0) {
            return null;
        }
        TimeoutCoroutine<?>[] coroutine = new TimeoutCoroutine<?>[1];
        Continuation<T> orNull = CoroutineBuildersKt.createContinuation(continuation.getContext(), result -> {
            boolean timedOut = result instanceof kotlin.Result.Failure && isTimeoutOf(((kotlin.Result.Failure) result).exception, coroutine[0]);
            continuation.resumeWith(timedOut ? null : result);
            return Unit.INSTANCE;
        });
        coroutine[0] = new TimeoutCoroutine<T>(timeMillis, orNull);
        try {
            return start((TimeoutCoroutine<T>) coroutine[0], block);
        } catch (TimeoutCancellation e) {
            if (isTimeoutOf(e, coroutine[0])) {
                return null;
            }
            throw e;
        }
    }

    private static <T> Object start(TimeoutCoroutine<T> coroutine, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        coroutine.restartTimer();
        coroutine.invokeOnCompletion(cause -> {
            coroutine.stopTimer();
            return Unit.INSTANCE;
        });
        return CoroutineStarter.startUndispatched(coroutine, coroutine, block);
    }

    /** Whether {@code cause} is the timeout of {@code coroutine}, not that of an outer block. */
    private static boolean isTimeoutOf(Throwable cause, TimeoutCoroutine<?> coroutine) {
        return cause instanceof TimeoutCancellation && ((TimeoutCancellation) cause).coroutine == coroutine;
    }

    /** The scope of a block with a time limit: when its timer runs out, the block is cancelled with a {@link TimeoutCancellation}. */
    static final class TimeoutCoroutine<T> extends ScopedContinuation<T> implements Runnable {
        final long timeMillis;
        private Handle timer;

        TimeoutCoroutine(long timeMillis, Continuation<? super T> uCont) {
            super(uCont.getContext(), uCont);
            this.timeMillis = timeMillis;
        }

        /** Gives the block its whole time again, from now. */
        synchronized void restartTimer() {
            stopTimer();
            timer = DelayKt.getDelay(getContext()).invokeOnTimeout(timeMillis, this, getContext());
        }

        synchronized void stopTimer() {
            if (timer != null) {
                timer.dispose();
            }
        }

        @Override
        public void run() {
            cancel(new TimeoutCancellation(timeMillis, this));
        }
    }

    /** Thrown by {@link #withTimeout} when the time ran out; it tells which block timed out. */
    public static final class TimeoutCancellation extends CancellationException {
        final transient Object coroutine;

        TimeoutCancellation(long timeMillis, Object coroutine) {
            super("Timed out waiting for " + timeMillis + " ms");
            this.coroutine = coroutine;
        }
    }
}
