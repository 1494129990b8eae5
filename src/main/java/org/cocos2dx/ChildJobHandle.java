package org.cocos2dx;

import kotlin.jvm.JvmField;

public final class ChildJobHandle extends AbstractCancelHandler implements JobHandle {
    @NonNull2
    @JvmField
    public final ChildJob childJob;

    public ChildJobHandle(@NonNull2 ChildJob childJob) {
        this.childJob = childJob;
    }

    @Override
    public boolean cancel(@NonNull2 Throwable cause) {
        return this.getOwner().childCancelled(cause);
    }

    @Override
    public void handleFailure(@Nullable2 Throwable cause) {
        this.childJob.parentCancelled(this.getOwner());
    }

    @Override
    @NonNull2
    public Job getParent() {
        return this.getOwner();
    }

    @Override
    public Object invoke(Object arg) {
        this.handleFailure((Throwable) arg);
        return kotlin.Unit.INSTANCE;
    }
}
