package org.cocos2dx;

import org.json.JSONArray;
import org.json.JSONObject;

/** A JSON array, read through the platform's org.json. */
public class TimeRecord {
    final JSONArray json;

    TimeRecord(JSONArray json) {
        this.json = json;
    }

    public int size() {
        return json.length();
    }

    /** The string at the index, or null where the item is missing or null. */
    public String getString(int index) {
        return json.isNull(index) ? null : json.optString(index);
    }

    /** The object at the index, or null where it is not an object. */
    public DownloadResult getBundle(int index) {
        JSONObject value = json.optJSONObject(index);
        return value == null ? null : new DownloadResult(value);
    }
}
