/*
 * A cancel handler that ties a CancellableContinuation to the job that owns this handler.
 * CancellableContinuation.initCancellability registers it, so a cancelled or failed owner wakes
 * the waiting continuation.
 */
package org.cocos2dx;

import kotlin.PublishedApi;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@PublishedApi
public final class ChildContinuation extends AbstractCancelHandler {
    @NotNull
    @JvmField
    public final CancellableContinuation<?> continuation;

    public ChildContinuation(@NotNull CancellableContinuation<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void handleFailure(@Nullable Throwable cause) {
        // The cause passed in is dropped. getCancellationCause takes the owner's
        // child-cancellation cause if the owner is a ParentJob, or else a new
        // CancellationException. parentCancelled then does nothing if the continuation was already
        // resumed.
        this.continuation.parentCancelled(this.continuation.getCancellationCause(this.getOwner()));
    }

    @Override
    public Object invoke(Object arg) {
        this.handleFailure((Throwable) arg);
        return kotlin.Unit.INSTANCE;
    }
}
