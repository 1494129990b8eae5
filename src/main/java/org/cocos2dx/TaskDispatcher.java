package org.cocos2dx;

/** A coroutine dispatcher: it decides on which thread the work of a coroutine runs. */
public abstract class TaskDispatcher {
    /** Runs {@code block} in the given context, on this dispatcher's threads. */
    public abstract void dispatchTask(CoroutineContextHolder context, Runnable block);

    /** Whether work in the given context must be handed to {@link #dispatchTask} rather than run in place. */
    public abstract boolean isDispatchNeeded(CoroutineContextHolder context);

    /** A view of this dispatcher that runs at most {@code parallelism} blocks at once. */
    public abstract TaskDispatcher interceptContinuation(int parallelism);
}
