package org.cocos2dx;

public final class InactiveJob implements IncompleteState {
    @NonNull2
    public final JobList list;

    public InactiveJob(@NonNull2 JobList list) {
        this.list = list;
    }

    @Override
    @NonNull2
    public JobList getList() {
        return this.list;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    @NonNull2
    public String toString() {
        return super.toString();
    }
}
