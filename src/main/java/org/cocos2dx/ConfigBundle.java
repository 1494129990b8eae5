/*
 * Holds a mutable set of configuration data: a value map, a list of items, a timestamp, a count,
 * an expiry and a priority. Each field is read and written through plain getters and setters that
 * copy no data and check nothing.
 */
package org.cocos2dx;

import java.util.List;
import java.util.Map;

public final class ConfigBundle {

    @MaybeNull
    public Map<String, Object> values;

    @MaybeNull
    public List<ConfigItem> items;

    @MaybeNull
    public Long timestamp;

    @MaybeNull
    public Integer count;


    /**
     * Unlike the four fields above, expiry and priority carry no nullability annotation.
     */
    public Long expiry;
    public Integer priority;

    @MaybeNull
    public final Map<String, Object> getValues() {
        return this.values;
    }

    @MaybeNull
    public final List<ConfigItem> getItems() {
        return this.items;
    }

    @MaybeNull
    public final Long getTimestamp() {
        return this.timestamp;
    }

    @MaybeNull
    public final Integer getCount() {
        return this.count;
    }

    public Long getExpiry() {
        return this.expiry;
    }

    public Integer getPriority() {
        return this.priority;
    }

    public final void setValues(@MaybeNull Map<String, Object> values) {
        this.values = values;
    }

    public final void setItems(@MaybeNull List<ConfigItem> items) {
        this.items = items;
    }

    public final void setTimestamp(@MaybeNull Long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setCount(@MaybeNull Integer count) {
        this.count = count;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    @Override
    @NeverNull
    public String toString() {
        // Concatenates decoded labels with values, items, timestamp and count. Expiry and priority
        // never appear in the text, and a null field prints as "null" through string
        // concatenation.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.values + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.items + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.count + ")";
    }

}
