package org.cocos2dx;

import io.grpc.Attributes;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The headers of a call: values under typed keys (as the attributes' keys), a key may hold several. */
public final class CallHeaders {
    final Map<Attributes.Key<?>, List<Object>> values = new LinkedHashMap<>();

    /** The last value under the key, or null. */
    @SuppressWarnings("unchecked")
    public <T> T get(Attributes.Key<T> key) {
        List<Object> list = values.get(key);
        return list == null ? null : (T) list.get(list.size() - 1);
    }

    public <T> void put(Attributes.Key<T> key, T value) {
        values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    /** Drops every value under the key. */
    public <T> void discardAll(Attributes.Key<T> key) {
        values.remove(key);
    }
}
