/*
 * Runs delayed tasks on a single HandlerThread named after the class. Companion hands out one
 * shared instance, which it creates lazily; the method is synchronized, so two concurrent first
 * calls do not start two threads.
 */
package org.cocos2dx;

import android.os.Handler;
import android.os.HandlerThread;

/** Runs tasks later on one background thread of the app's own. */
public final class TaskScheduler {
    public static final Companion Companion = new Companion();
    public static TaskScheduler instance;
    public final Handler handler;

    public TaskScheduler() {
        HandlerThread thread = new HandlerThread(TaskScheduler.class.getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void postDelayed(long delay, Runnable runnable) {
        // The delay is in milliseconds on the Handler's uptime clock; note that this method takes
        // its arguments in the opposite order from Handler.
        handler.postDelayed(runnable, delay);
    }

    public static final class Companion {
        public synchronized TaskScheduler getInstance() {
            if (instance == null) {
                instance = new TaskScheduler();
            }
            return instance;
        }
    }
}
