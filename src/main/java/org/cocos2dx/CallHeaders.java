package org.cocos2dx;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The headers of a call: values under typed keys (as the attributes' keys), a key may hold several. */
public final class CallHeaders {
    final Map<Dispatcher.Key<?>, List<Object>> values = new LinkedHashMap<>();

    /** The last value under the key, or null. */
    @SuppressWarnings("unchecked")
    public <T> T get(Dispatcher.Key<T> key) {
        List<Object> list = values.get(key);
        return list == null ? null : (T) list.get(list.size() - 1);
    }

    public <T> void put(Dispatcher.Key<T> key, T value) {
        values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    /** Drops every value under the key. */
    public <T> void discardAll(Dispatcher.Key<T> key) {
        values.remove(key);
    }
}
