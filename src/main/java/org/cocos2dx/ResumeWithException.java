package org.cocos2dx;

import kotlin.PublishedApi;
import kotlin.jvm.JvmField;

@PublishedApi
public final class ResumeWithException extends AbstractHolder {
    @NonNull2
    @JvmField
    public final ContinuationHandle<?> continuation;

    public ResumeWithException(@NonNull2 ContinuationHandle<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void handleFailure(@Nullable2 Throwable cause) {
        ContinuationHandle<?> cont = this.continuation;
        cont.parentCancelled(cont.getCancellationCause(this.getOwner()));
    }

    @Override
    public Object invoke(Object arg) {
        this.handleFailure((Throwable) arg);
        return kotlin.Unit.INSTANCE;
    }
}
