package org.cocos2dx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A key-value bundle kept as a JSON object: puts fail with {@link JsonException} on values
 * JSON cannot hold, reads give the type's empty value when a key is missing.
 */
public class Bundle {
    public final JSONObject values = new JSONObject();

    public Bundle put(String name, Object value) throws JsonException {
        try {
            values.put(name, value);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
        return this;
    }

    public Bundle put(String name, double value) throws JsonException {
        return put(name, (Object) value);
    }

    public Bundle putInt(String name, int value) throws JsonException {
        return put(name, (Object) value);
    }

    public int getInt(String name) {
        return values.optInt(name);
    }

    public double getDouble(String name) {
        return values.optDouble(name, 0);
    }

    public String getString(String name) {
        return values.optString(name);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
