package org.cocos2dx;

public final class ThreadKt {
    @ExportName(name = "isSchedulerWorker")
    public static final boolean isSchedulerWorker(@NonNull2 Thread thread) {
        return thread instanceof WorkerPool.Worker;
    }

    @ExportName(name = "mayNotBlock")
    public static final boolean mayNotBlock(@NonNull2 Thread thread) {
        WorkerPool.Worker worker = thread instanceof WorkerPool.Worker ? (WorkerPool.Worker) thread : null;
        return worker != null && worker.state == WorkerPool.WorkerState.NON_BLOCKING;
    }
}
