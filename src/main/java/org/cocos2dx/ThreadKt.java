package org.cocos2dx;

import kotlin.jvm.JvmName;

public final class ThreadKt {
    @JvmName(name = "isSchedulerWorker")
    public static final boolean isSchedulerWorker(@NonNull2 Thread thread) {
        return thread instanceof WorkerPool.Worker;
    }

    @JvmName(name = "mayNotBlock")
    public static final boolean mayNotBlock(@NonNull2 Thread thread) {
        WorkerPool.Worker worker = thread instanceof WorkerPool.Worker ? (WorkerPool.Worker) thread : null;
        return worker != null && worker.state == WorkerPool.WorkerState.NON_BLOCKING;
    }
}
