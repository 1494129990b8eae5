package org.cocos2dx;

/** Making jobs, and cancelling the children of the job in a context. */
public final class JobFactory {
    private JobFactory() {
    }

    /** A new active job, a child of {@code parent} when it is given (bit 1 of {@code mask} leaves it out). */
    public static Job createJob(Job parent, int mask, Object marker) {
        return new JobImpl((mask & 1) != 0 ? null : parent);
    }

    /** Cancels the children of the job in {@code context}, not the job itself. */
    public static void cancelChildren(CoroutineContextHolder context) {
        Job job = context.get(Job.Key);
        if (job instanceof JobImpl) {
            ((JobImpl) job).cancelChildren();
        }
    }
}
