package org.cocos2dx;

import kotlin.jvm.JvmField;

public final class DelegatingJobHandle extends AbstractHolder implements JobHandle {
    @NonNull2
    @JvmField
    public final ChildJob delegate;

    public DelegatingJobHandle(@NonNull2 ChildJob childJob) {
        this.delegate = childJob;
    }

    @Override
    public boolean cancel(@NonNull2 Throwable cause) {
        return this.getOwner().cancelChild(cause);
    }

    @Override
    public void handleFailure(@Nullable2 Throwable cause) {
        this.delegate.childCancelled(this.getOwner());
    }

    @Override
    @NonNull2
    public Owner getParent() {
        return this.getOwner();
    }

    @Override
    public Object invoke(Object arg) {
        this.handleFailure((Throwable) arg);
        return kotlin.Unit.INSTANCE;
    }
}
