package org.cocos2dx;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;

/**
 * The coroutine of a nested scope: it cancels its children when it fails, waits for them, and hands its outcome
 * to the caller, returned at once when it completed before the caller suspended, else through the caller's continuation.
 */
public class ScopedContinuation<T> extends CoroutineBase<T> {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int COMPLETED = 2;

    private final Continuation<? super T> uCont;
    private final AtomicInteger decision = new AtomicInteger(UNDECIDED);

    public ScopedContinuation(CoroutineContextHolder context, Continuation<? super T> uCont) {
        super(context, true);
        this.uCont = uCont;
    }

    @Override
    protected void onCompleted(Object state) {
        if (!decision.compareAndSet(UNDECIDED, COMPLETED)) {
            uCont.resumeWith(state);
        }
    }

    /** The outcome for the caller that ran the block: the value (a failure is thrown) or the suspended marker. */
    final Object getResult() {
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) {
            return CoroutineBuilders.getCoroutineSuspended();
        }
        Object state = getState();
        ResultKt.throwOnFailure(state);
        return state;
    }
}
