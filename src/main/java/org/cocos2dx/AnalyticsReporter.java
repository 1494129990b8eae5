/*
 * Passes each event to Analytics.report at once and keeps the caller's callback in a shared list
 * until the next crashReported call. crashReported copies and empties the list under its lock,
 * then runs the callbacks outside the lock. A callback added during that run waits for the
 * following report.
 */
package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports events; callers may wait for the next crash report, which {@link #crashReported}
 * hands to each waiting callback once.
 */
public final class AnalyticsReporter {
    public static final AnalyticsReporter instance = new AnalyticsReporter();

    /**
     * Both methods synchronize on this list; any outside use must lock it too.
     */
    public final List<Callback> pending = new ArrayList<Callback>();

    public interface Callback {
        void onReported(boolean crashReported, String crashReportIdentifier);
    }

    public static AnalyticsReporter getInstance() {
        return instance;
    }

    public void reportEvent(String name, String value, Callback callback) {
        Analytics.report(name, value);
        if (callback != null) {
            synchronized (pending) {
                pending.add(callback);
            }
        }
    }

    public void crashReported(boolean reported, String identifier) {
        Callback[] waiting;
        synchronized (pending) {
            waiting = pending.toArray(new Callback[0]);
            pending.clear();
        }
        for (Callback callback : waiting) {
            callback.onReported(reported, identifier);
        }
    }
}
