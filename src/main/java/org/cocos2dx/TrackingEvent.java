/*
 * Gathers one tracked event's name, type, numeric value, label, category, action and extra JSON
 * parameters through setters that return this for chaining, then flattens them into a single
 * JSONObject with toJson. Bad input is logged as a warning instead of throwing, both in setName
 * and isValid. equals and hashCode make events comparable by content.
 */
package org.cocos2dx;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingEvent {
    /**
     * Tag passed with every warning and error this class logs.
     */
    public final static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static, so all events share one logger.
     */
    public static LevelLogger logger = LevelLogger.getInstance();
    public String name = null;
    /**
     * Defaults to 1; as a primitive it is always written by toJson, even if setType was never
     * called.
     */
    public int type = 1;
    /**
     * Boxed so null can mean never set; isValid fails only on that null.
     */
    public Double value = null;
    public String label = null;
    public String category = null;
    public String action = null;

    public JSONObject params = null;

    public TrackingEvent() {}

    @SuppressWarnings("unused")
    public TrackingEvent setValue(double value) {
        this.value = value;
        return this;
    }

    @SuppressWarnings("unused")
    public TrackingEvent setType(int type) {
        this.type = type;
        return this;
    }

    public TrackingEvent setName(String name) {
        // A name that CommonUtils.isEmpty rejects is logged and ignored, so the earlier name, null
        // by default, is kept.
        if (CommonUtils.isEmpty(name)) {
            logger.w(logTag, StringCodec.decode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            return this;
        }
        this.name = name;
        return this;
    }

    /**
     * Both fields are set together and either may be null.
     */
    public TrackingEvent setCategoryAndAction(String category, String action) {
        this.category = category;
        this.action = action;
        return this;
    }

    @SuppressWarnings("unused")
    public TrackingEvent setParams(JSONObject params) {
        // Stores what CommonUtils.copy returns rather than the argument itself.
        this.params = CommonUtils.copy(params);
        return this;
    }

    /**
     * Validity depends only on value: an event with a name but no setValue call returns false,
     * while setValue(0) alone returns true.
     */
    public boolean isValid() {
        if (value == null) {
            logger.w(logTag, StringCodec.decode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            return false;
        }
        return true;
    }

    @SuppressWarnings("unused")
    public TrackingEvent setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * Logs a warning, then stores the params exactly as setParams would.
     */
    public TrackingEvent setParamsWithWarning(JSONObject params) {
        logger.w(logTag, StringCodec.decode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        return setParams(params);
    }

    @SuppressWarnings("unused")
    public JSONObject toJson() {
        // Starts from the params passed through CommonUtils.copy, falling back to an empty object
        // when that gives null.
        JSONObject result = CommonUtils.copy(this.params);
        if (result == null) {
            result = new JSONObject();
        }

        // Each fixed field is put after the params, so it overwrites a param with the same key;
        // JSONObject.put with a null value removes the key, so unset name, value, label, category
        // or action are left out.
        try {
            result.put(StringCodec.decode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})), name);
            result.put(StringCodec.decode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})), type);
            result.put(StringCodec.decode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})), value);
            result.put(StringCodec.decode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})), label);
            result.put(StringCodec.decode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})), category);
            result.put(StringCodec.decode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})), action);
        } catch (JSONException e) {
            // A JSONException, such as a NaN or infinite value being rejected, skips the remaining
            // puts; it is logged and the partly filled object is still returned.
            logger.e(logTag, String.format(StringCodec.decode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})), e.toString()));
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackingEvent event = (TrackingEvent) o;

        // Compares type first, then each nullable field with null-safe equality; params go through
        // CommonUtils.jsonEquals because JSONObject does not override equals.
        if (type != event.type) return false;
        if (name != null ? !name.equals(event.name) : event.name != null) return false;
        if (value != null ? !value.equals(event.value) : event.value != null) return false;
        if (label != null ? !label.equals(event.label) : event.label != null) return false;
        if (category != null ? !category.equals(event.category) : event.category != null)
            return false;
        if (action != null ? !action.equals(event.action) : event.action != null) return false;
        return !(params != null ? !CommonUtils.jsonEquals(params ,event.params) : event.params != null);

    }

    @Override
    public int hashCode() {
        // Combines fields with the usual multiplier of 31; params add only their key count, so two
        // events differing only in one param's value get the same hash.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + type;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (params != null ? params.length() : 0);
        return result;
    }
}
