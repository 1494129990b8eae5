/*
 * Wraps an org.json object for reads and writes by name, and turns each JSONException from
 * org.json into the checked JsonException with the same message. The strict getters throw when the
 * name is missing or its value cannot be converted. optInt, getBundle and getArray give a fallback
 * or null instead. The typed put methods all go through put, so the exception conversion lives in
 * one place for writes.
 */
package org.cocos2dx;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object, read through the platform's org.json. */
public class JsonObject {
    final JSONObject json;

    public JsonObject(String source) throws JsonException {
        try {
            this.json = new JSONObject(source);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    public JsonObject() {
        this(new JSONObject());
    }

    /**
     * Package-private: keeps the given object without copying it, so this wrapper and the caller
     * share one object and see each other's writes.
     */
    JsonObject(JSONObject json) {
        this.json = json;
    }

    public boolean has(String name) {
        return json.has(name);
    }

    public Iterator<String> keys() {
        return json.keys();
    }

    /**
     * Gives fallback both when the name is missing and when its value cannot be read as an int.
     */
    public int optInt(String name, int fallback) {
        return json.optInt(name, fallback);
    }

    public long getLong(String name) throws JsonException {
        try {
            return json.getLong(name);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    public boolean getBoolean(String name) throws JsonException {
        try {
            return json.getBoolean(name);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    public void putLong(String name, long value) throws JsonException {
        put(name, value);
    }

    public int getInt(String name) throws JsonException {
        try {
            return json.getInt(name);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    public String getString(String name) throws JsonException {
        try {
            return json.getString(name);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    public void putString(String name, String value) throws JsonException {
        put(name, value);
    }

    public void putInt(String name, int value) throws JsonException {
        put(name, value);
    }

    public void putBoolean(String name, boolean value) throws JsonException {
        put(name, value);
    }

    /**
     * Shared by putLong, putString, putInt and putBoolean; any JSONException that org.json raises
     * here becomes a JsonException.
     */
    void put(String name, Object value) throws JsonException {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    /** The object under the name, or null where there is none. */
    public JsonObject getBundle(String name) {
        // optJSONObject gives null both for a missing name and for a value that is not an object,
        // so a caller cannot tell those two cases apart.
        JSONObject value = json.optJSONObject(name);
        return value == null ? null : new JsonObject(value);
    }

    /** The array under the name, or null where there is none. */
    public JsonArray getArray(String name) {
        org.json.JSONArray value = json.optJSONArray(name);
        return value == null ? null : new JsonArray(value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
