package org.cocos2dx;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app's session events (resume, pause) for one tracker to an analytics URL over okhttp,
 * one at a time on its own thread. {@link PinnedAnalyticsTracker} swaps in a pinned call factory.
 */
public class AnalyticsTracker {
    public final String sdkId;
    public Context context;
    public String tracker;
    public String url;
    public Call.Factory callFactory = new OkHttpClient();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AnalyticsTracker(String sdkId) {
        this.sdkId = sdkId;
    }

    public synchronized AnalyticsTracker init(Context context, String tracker, String url) {
        this.context = context;
        this.tracker = tracker;
        this.url = url;
        return this;
    }

    /** Runs the set-up again with what the last {@link #init(Context, String, String)} was given. */
    public AnalyticsTracker init() {
        return url == null ? this : init(context, tracker, url);
    }

    public void runTask(Runnable task) {
        executor.execute(task);
    }

    public void onResume(long time) {
        send("resume", time);
    }

    public void onPause(long time) {
        send("pause", time);
    }

    public void send(final String event, final long time) {
        if (url == null) {
            return;
        }
        final Request request = new Request.Builder().url(url).post(new FormBody.Builder()
                .add("tracker", String.valueOf(tracker))
                .add("event", event)
                .add("time", Long.toString(time))
                .build()).build();
        runTask(new Runnable() {
            @Override
            public void run() {
                try (Response response = callFactory.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        android.util.Log.w(sdkId, event + " " + response.code());
                    }
                } catch (IOException e) {
                    android.util.Log.w(sdkId, event, e);
                }
            }
        });
    }
}
