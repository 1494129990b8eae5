package org.cocos2dx;

/** The list of a job's handlers, which stands for the job's state while it is active. */
public final class JobList implements IncompleteState {
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public JobList getList() {
        return this;
    }
}
