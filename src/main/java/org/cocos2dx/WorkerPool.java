/*
 * A fixed number of threads start in the constructor and take tasks from one shared FIFO queue.
 * Each worker's volatile state shows whether it is parked, running a task marked blocking or
 * non-blocking, or has ended. shutdown queues one stop task per worker after the tasks already
 * queued, so those run first. A later dispatch is refused.
 */
package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/** A fixed pool of worker threads running tasks; each worker tells whether its task may block. */
public final class WorkerPool implements Executor {
    /**
     * Shared by all workers; take() parks a worker until a task arrives.
     */
    private final LinkedBlockingQueue<Task> queue = new LinkedBlockingQueue<>();
    private final List<Worker> workers = new ArrayList<>();
    /**
     * Volatile, so a dispatch on another thread sees shutdown at once.
     */
    private volatile boolean shutdown;

    public WorkerPool(int size) {
        for (int i = 0; i < size; i++) {
            Worker worker = new Worker();
            workers.add(worker);
            worker.start();
        }
    }

    /** Runs a task that does not block. */
    @Override
    public void execute(Runnable task) {
        dispatch(task, false);
    }

    /**
     * blocking only decides the state the worker reports while the task runs.
     */
    public void dispatch(Runnable task, boolean blocking) {
        if (shutdown) {
            throw new IllegalStateException("pool is shut down");
        }
        queue.add(new Task(task, blocking));
    }

    /** Lets the workers finish the queued tasks, then stop. */
    public void shutdown() {
        shutdown = true;
        for (Worker ignored : workers) {
            // A null runnable marks a stop task. One per worker, so each worker takes exactly one
            // and exits.
            queue.add(new Task(null, false));
        }
    }

    public enum WorkerState {
        NON_BLOCKING, BLOCKING, PARKING, TERMINATED
    }

    private static final class Task {
        final Runnable runnable;
        final boolean blocking;

        Task(Runnable runnable, boolean blocking) {
            this.runnable = runnable;
            this.blocking = blocking;
        }
    }

    public final class Worker extends Thread {
        /**
         * Written only by this worker; other threads can read it to see what the worker is doing.
         */
        public volatile WorkerState state = WorkerState.PARKING;

        @Override
        public void run() {
            try {
                while (true) {
                    state = WorkerState.PARKING;
                    Task task = queue.take();
                    // A stop task: the worker returns and the finally block marks it terminated.
                    if (task.runnable == null) {
                        return;
                    }
                    state = task.blocking ? WorkerState.BLOCKING : WorkerState.NON_BLOCKING;
                    try {
                        task.runnable.run();
                    } catch (RuntimeException e) {
                        // A RuntimeException goes to the thread's handler (or its thread group
                        // when none was set) and the worker keeps taking tasks. An Error ends the
                        // worker.
                        Thread.UncaughtExceptionHandler handler = getUncaughtExceptionHandler();
                        handler.uncaughtException(this, e);
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt while waiting ends the worker with the interrupt flag restored.
                Thread.currentThread().interrupt();
            } finally {
                state = WorkerState.TERMINATED;
            }
        }
    }
}
