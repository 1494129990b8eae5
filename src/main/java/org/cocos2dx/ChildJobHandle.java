/*
 * Links a child job to its owning parent job in both directions. When the parent fails or is
 * cancelled, handleFailure tells the child through parentCancelled with the owner and ignores the
 * cause it was given. cancel passes a child's failure up to the owner's childCancelled and returns
 * its answer.
 */
package org.cocos2dx;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChildJobHandle extends AbstractCancelHandler implements JobHandle {
    @NotNull
    @JvmField
    public final ChildJob childJob;

    public ChildJobHandle(@NotNull ChildJob childJob) {
        this.childJob = childJob;
    }

    @Override
    public boolean cancel(@NotNull Throwable cause) {
        return this.getOwner().childCancelled(cause);
    }

    @Override
    public void handleFailure(@Nullable Throwable cause) {
        this.childJob.parentCancelled(this.getOwner());
    }

    @Override
    @NotNull
    public Job getParent() {
        return this.getOwner();
    }

    @Override
    public Object invoke(Object arg) {
        this.handleFailure((Throwable) arg);
        return kotlin.Unit.INSTANCE;
    }
}
