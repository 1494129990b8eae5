package org.cocos2dx;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The attributes of a call or a transport: values under typed keys, fixed once built. */
public final class Dispatcher {
    public static final Dispatcher EMPTY = new Dispatcher(Collections.<Key<?>, Object>emptyMap());

    private final Map<Key<?>, Object> values;

    private Dispatcher(Map<Key<?>, Object> values) {
        this.values = values;
    }

    /** The value under the key, or null. */
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) values.get(key);
    }

    /** A builder holding these attributes. */
    public Builder toBuilder() {
        return new Builder(values);
    }

    /** A key of an attribute; keys are equal only to themselves. */
    public static final class Key<T> {
        private final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final class Builder {
        private final Map<Key<?>, Object> values;

        Builder(Map<Key<?>, Object> values) {
            this.values = new HashMap<>(values);
        }

        public <T> Builder set(Key<T> key, T value) {
            values.put(key, value);
            return this;
        }

        public Dispatcher build() {
            return new Dispatcher(Collections.unmodifiableMap(values));
        }
    }
}
