package org.cocos2dx;

/** A coroutine dispatcher: it decides on which thread the work of a coroutine runs. */
public abstract class TaskDispatcher implements ContinuationInterceptor {
    /** Runs {@code block} in the given context, on this dispatcher's threads. */
    public abstract void dispatchTask(CoroutineContextHolder context, Runnable block);

    /** Whether work in the given context must be handed to {@link #dispatchTask} rather than run in place. */
    public abstract boolean isDispatchNeeded(CoroutineContextHolder context);

    /** A view of this dispatcher that runs at most {@code parallelism} blocks at once. */
    public abstract TaskDispatcher limitedParallelism(int parallelism);

    @Override
    public CoroutineContextHolder.ElementKey<?> getKey() {
        return ContinuationInterceptor.key;
    }

    @Override
    public <E extends CoroutineContextHolder.ContextElement> E get(CoroutineContextHolder.ElementKey<E> key) {
        return ContinuationInterceptor.DefaultImpls.getElement(this, key);
    }

    @Override
    public CoroutineContextHolder minusKey(CoroutineContextHolder.ElementKey<?> key) {
        return ContinuationInterceptor.DefaultImpls.minusKey(this, key);
    }

    /** A continuation that resumes {@code continuation} through {@link #dispatchTask} when a dispatch is needed. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
        return new Continuation<T>() {
            @Override
            public CoroutineContextHolder getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                CoroutineContextHolder context = continuation.getContext();
                if (isDispatchNeeded(context)) {
                    dispatchTask(context, () -> continuation.resumeWith(result));
                } else {
                    continuation.resumeWith(result);
                }
            }
        };
    }

    @Override
    public void releaseInterceptedContinuation(Continuation<?> continuation) {
    }
}
