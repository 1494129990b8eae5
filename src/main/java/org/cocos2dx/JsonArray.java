package org.cocos2dx;

import org.json.JSONArray;
import org.json.JSONObject;

/** A JSON array, read through the platform's org.json. */
public class JsonArray {
    final JSONArray json;

    public JsonArray() {
        this(new JSONArray());
    }

    public JsonArray(String source) throws JsonException {
        try {
            this.json = new JSONArray(source);
        } catch (org.json.JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    JsonArray(JSONArray json) {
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
    public JsonObject getBundle(int index) {
        JSONObject value = json.optJSONObject(index);
        return value == null ? null : new JsonObject(value);
    }

    public void add(long value) {
        json.put(value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
