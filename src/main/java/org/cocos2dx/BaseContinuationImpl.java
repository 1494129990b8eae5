package org.cocos2dx;

import kotlin.ResultKt;

/**
 * The base of a compiled suspending body: resuming it runs {@link #invokeSuspend} and hands its outcome on to
 * {@code completion}, walking up the chain of such bodies without recursion until one suspends.
 */
public abstract class BaseContinuationImpl implements Continuation<Object> {
    private final Continuation<Object> completion;

    public BaseContinuationImpl(Continuation<Object> completion) {
        this.completion = completion;
    }

    public final Continuation<Object> getCompletion() {
        return this.completion;
    }

    /** Runs the body on from its last suspension point with {@code result}; returns its value or the suspended marker. */
    protected abstract Object invokeSuspend(Object result);

    /** Called when the body has finished, to let go of the intercepted continuation. */
    protected void releaseIntercepted() {
    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation<Object> next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineBuilders.getCoroutineSuspended()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            current.releaseIntercepted();
            if (!(next instanceof BaseContinuationImpl)) {
                next.resumeWith(outcome);
                return;
            }
            current = (BaseContinuationImpl) next;
            param = outcome;
        }
    }
}
