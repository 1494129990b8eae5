package org.cocos2dx;

/** Making supervisor jobs: a child that fails does not cancel them nor its siblings. */
public final class SupervisorFactory {
    private SupervisorFactory() {
    }

    /** A new supervisor job, a child of {@code parent} when it is given (bit 1 of {@code mask} leaves it out). */
    public static Job createSupervisor(Job parent, int mask, Object marker) {
        return new JobImpl((mask & 1) != 0 ? null : parent) {
            @Override
            public boolean childCancelled(Throwable cause) {
                return false;
            }
        };
    }
}
