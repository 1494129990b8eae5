/*
 * Keeps one shared object per Resource key, counts its holders, and tears it down on a timer after
 * the last holder lets go. The static acquire and release forward to a process-wide singleton
 * whose doAcquire and doRelease both lock the cache. doRelease schedules the teardown on a
 * single-thread scheduler created on first need, and doAcquire cancels a pending teardown when the
 * object is wanted again. The teardown task takes the same lock and checks the count again before
 * destroying; when the map empties it shuts the scheduler down, so the next release builds a fresh
 * one.
 */
package org.cocos2dx;

import com.google.common.base.Preconditions;
import io.grpc.internal.GrpcUtil;
import io.grpc.internal.LogExceptionRunnable;

import java.util.IdentityHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Shares resources by reference count. A resource whose count drops to zero is destroyed
 * one second later, unless it is acquired again in the meantime.
 *
 * Calls to {@link #acquire(Resource)} and {@link #release(Resource, Object)} have to come in pairs.
 *
 * Resources are identified by a {@link Resource} instance.
 */
@ThreadSafe
public final class DelayedReleaseCache {

    /**
     * Its unit is fixed as seconds where the teardown is scheduled.
     */
    public static final long releaseDelay = 1;

    /**
     * The gRPC thread factory is asked for daemon threads, so a pending teardown does not keep the
     * JVM alive.
     */
    public static final DelayedReleaseCache instance = new DelayedReleaseCache(new ExecutorFactory() {
        @Override
        public ScheduledExecutorService createExecutor() {
            return Executors.newSingleThreadScheduledExecutor(GrpcUtil.getThreadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
        }
    });

    public interface ExecutorFactory {
        ScheduledExecutorService createExecutor();
    }

    public interface Resource<T> {
        T create();
        void destroy(T instance);
    }

    /**
     * refCount is the number of acquires not yet released; pendingRelease is set when the count
     * reaches zero and cleared when a later acquire cancels it.
     */
    public static class Entry {
        public final Object value;
        public int refCount;
        public ScheduledFuture<?> pendingRelease;

        public Entry(Object instance) {
            this.value = instance;
        }
    }

    public final ExecutorFactory factory;

    /**
     * Keys are compared by reference, so two distinct Resource objects always get separate entries
     * even when equals would match them.
     */
    public final IdentityHashMap<Resource<?>, Entry> entries = new IdentityHashMap<>();

    /**
     * Guarded by this cache's lock; reset to null when the last entry is removed.
     */
    public ScheduledExecutorService executor;

    public DelayedReleaseCache(ExecutorFactory factory) {
        this.factory = factory;
    }

    public static <T> T acquire(DelayedReleaseCache.Resource<T> resource) {
        return instance.doAcquire(resource);
    }

    public static <T> T release(DelayedReleaseCache.Resource<T> resource, T instance) {
        // Qualified with the class name because the parameter called instance hides the static
        // field.
        return DelayedReleaseCache.instance.doRelease(resource, instance);
    }

    public synchronized <T> T doAcquire(Resource<T> resource) {
        @SuppressWarnings("unchecked") Entry entry = entries.get(resource);
        // If create throws, nothing is stored and the next acquire tries again.
        if (entry == null) {
            entry = new Entry(resource.create());
            entries.put(resource, entry);
        }

        // cancel(false) does not interrupt a teardown that has already started; that task waits on
        // this lock, then sees refCount above zero and leaves the object alone.
        if (entry.pendingRelease != null) {
            entry.pendingRelease.cancel(false);
            entry.pendingRelease = null;
        }

        // For example, two acquires give refCount 2 and both callers get the same object; the
        // first release drops the count to 1 and schedules nothing.
        entry.refCount++;

        return (T) entry.value;
    }

    public synchronized <T> T doRelease(Resource<T> resource, T instance) {
        Entry entry = entries.get(resource);
        if (entry == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + resource);
        }

        // The caller must return the exact object it received; a different but equal object fails
        // this check.
        Preconditions.checkArgument(instance == entry.value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkState(entry.refCount > 0, StringDecoder.decode(new byte[]{}, new byte[]{}));

        entry.refCount--;
        if (entry.refCount == 0) {
            Preconditions.checkState(entry.pendingRelease == null, StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (executor == null) {
                executor = factory.createExecutor();
            }
            // The wrapper logs any exception thrown by destroy.
            entry.pendingRelease = executor.schedule(new LogExceptionRunnable(new Runnable() {
                @Override
                public void run() {
                    synchronized (DelayedReleaseCache.this) {
                        // An acquire made after scheduling raises the count, and then this run
                        // does nothing.
                        if (entry.refCount == 0) {
                            try {
                                resource.destroy(instance);
                            } finally {
                                // Inside finally, so the entry is dropped even if destroy throws,
                                // and a later acquire creates a new object.
                                entries.remove(resource);
                                if (entries.isEmpty()) {
                                    // Shutting down from within its own task is allowed: the
                                    // running task finishes and no new tasks are accepted.
                                    executor.shutdown();
                                    executor = null;
                                }
                            }
                        }
                    }
                }
            }), releaseDelay, TimeUnit.SECONDS);
        }

        // Always returns null.
        return null;
    }
}
