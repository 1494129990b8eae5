package org.cocos2dx;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The options of one call: values under typed keys; each change gives a new copy. */
public final class qx {
    public static final qx DEFAULT = new qx(Collections.<Key<?>, Object>emptyMap());

    private final Map<Key<?>, Object> options;

    private qx(Map<Key<?>, Object> options) {
        this.options = options;
    }

    public <T> qx withOption(Key<T> key, T value) {
        Map<Key<?>, Object> copy = new HashMap<>(options);
        copy.put(key, value);
        return new qx(Collections.unmodifiableMap(copy));
    }

    @SuppressWarnings("unchecked")
    public <T> T getOption(Key<T> key) {
        return options.containsKey(key) ? (T) options.get(key) : key.defaultValue;
    }

    public static final class Key<T> {
        private final String name;
        private final T defaultValue;

        private Key(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public static <T> Key<T> createWithDefault(String name, T defaultValue) {
            return new Key<>(name, defaultValue);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
