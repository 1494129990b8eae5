/*
 * Opens named private SharedPreferences off the caller's thread. Each load wraps a task in a
 * FutureTask and runs it on one background thread. Results reach the caller through the returned
 * future, through an optional listener, or through both.
 */
package org.cocos2dx;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class PreferencesLoader {

    public interface Listener {
        public void onLoaded(SharedPreferences preferences);
    }

    /**
     * With a single worker, loads run one at a time in the order they were submitted.
     */
    public final Executor executor =
            Executors.newSingleThreadExecutor();

    public Future<SharedPreferences> load(
            Context context, String name, Listener listener) {
        LoadTask task = new LoadTask(context, name, listener);
        FutureTask<SharedPreferences> future = new FutureTask<>(task);
        // The future completes only after call returns, so by then the listener, if any, has
        // already been notified.
        executor.execute(future);
        return future;
    }

    public static class LoadTask implements Callable<SharedPreferences> {

        public final Context context;
        public final String name;
        public final Listener listener;

        public LoadTask(Context context, String name, Listener listener) {
            this.context = context;
            this.name = name;
            this.listener = listener;
        }

        @Override
        public SharedPreferences call() {
            SharedPreferences preferences = context.getSharedPreferences(
                    name, Context.MODE_PRIVATE);
            if (listener != null) {
                listener.onLoaded(preferences);
            }
            return preferences;
        }

    }
}
