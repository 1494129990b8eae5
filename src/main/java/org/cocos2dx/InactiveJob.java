/*
 * Incomplete job state that wraps a JobList and reports isActive as false, whatever the list
 * holds.
 */
package org.cocos2dx;

import org.jetbrains.annotations.NotNull;

public final class InactiveJob implements IncompleteState {
    @NotNull
    public final JobList list;

    public InactiveJob(@NotNull JobList list) {
        this.list = list;
    }

    @Override
    @NotNull
    public JobList getList() {
        return this.list;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return super.toString();
    }
}
