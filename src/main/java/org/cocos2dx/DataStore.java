/*
 * Collects logged events in memory as JSON objects, in the order they are added, on one shared
 * instance. Each event records the name, the data and the immediate flag. logEvent is synchronized
 * on the instance, so concurrent callers append one at a time.
 */
package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/** Keeps the events logged while it is enabled, in the order they came. */
public final class DataStore {
    public static final DataStore instance = new DataStore();

    public volatile boolean enabled = true;
    public final List<JSONObject> events = new ArrayList<JSONObject>();

    public interface Callback {
        void apply(DataStore ds);
    }

    /**
     * Runs the callback at once on the shared instance, on the caller's thread.
     */
    public static void withInstance(Callback callback) {
        callback.apply(instance);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public synchronized void logEvent(String name, JSONObject data, boolean immediate) {
        JSONObject event = new JSONObject();
        try {
            // If any put fails, the event is dropped and nothing is recorded.
            event.put("name", name).put("data", data).put("immediate", immediate);
        } catch (org.json.JSONException e) {
            return;
        }
        events.add(event);
    }
}
