package org.cocos2dx;

import java.util.List;
import java.util.Map;

public final class ConfigBundle {

    @MaybeNull
    public Map<String, Object> values;

    @MaybeNull
    public List<PluginLoader> items;

    @MaybeNull
    public Long timestamp;

    @MaybeNull
    public Integer count;


    public Long expiry;
    public Integer priority;

    @MaybeNull
    public final Map<String, Object> getValues() {
        return this.values;
    }

    @MaybeNull
    public final List<PluginLoader> getItems() {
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

    public final void setValues(@MaybeNull Map<String, Object> values2) {
        this.values = values2;
    }

    public final void setItems(@MaybeNull List<PluginLoader> items2) {
        this.items = items2;
    }

    public final void setTimestamp(@MaybeNull Long timestamp2) {
        this.timestamp = timestamp2;
    }

    public final void setCount(@MaybeNull Integer count2) {
        this.count = count2;
    }

    public void setExpiry(Long expiry2) {
        this.expiry = expiry2;
    }

    public void setPriority(Integer priority2) {
        this.priority = priority2;
    }

    @Override
    @NeverNull
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.values + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.items + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.count + ")";
    }

}
