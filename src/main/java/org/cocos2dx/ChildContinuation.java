package org.cocos2dx;

import kotlin.PublishedApi;
import kotlin.jvm.JvmField;

@PublishedApi
public final class ChildContinuation extends AbstractCancelHandler {
    @NonNull2
    @JvmField
    public final CancellableContinuation<?> continuation;

    public ChildContinuation(@NonNull2 CancellableContinuation<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void handleFailure(@Nullable2 Throwable cause) {
        this.continuation.parentCancelled(this.continuation.getCancellationCause(this.getOwner()));
    }

    @Override
    public Object invoke(Object arg) {
        this.handleFailure((Throwable) arg);
        return kotlin.Unit.INSTANCE;
    }
}
