/*
 * Offers two static checks on a thread: whether it is a WorkerPool.Worker at all, and whether it
 * is one currently in the NON_BLOCKING state.
 */
package org.cocos2dx;

import kotlin.jvm.JvmName;
import org.jetbrains.annotations.NotNull;

public final class ThreadKt {
    @JvmName(name = "isSchedulerWorker")
    public static final boolean isSchedulerWorker(@NotNull Thread thread) {
        return thread instanceof WorkerPool.Worker;
    }

    @JvmName(name = "mayNotBlock")
    public static final boolean mayNotBlock(@NotNull Thread thread) {
        // Threads that are not workers become null here, so mayNotBlock returns false for them.
        WorkerPool.Worker worker = thread instanceof WorkerPool.Worker ? (WorkerPool.Worker) thread : null;
        return worker != null && worker.state == WorkerPool.WorkerState.NON_BLOCKING;
    }
}
