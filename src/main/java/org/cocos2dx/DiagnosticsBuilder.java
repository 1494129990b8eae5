package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;

/** Collects what a stream tells of itself, for a failure's description. */
public final class DiagnosticsBuilder {
    private final List<String> entries = new ArrayList<>();

    public DiagnosticsBuilder append(Object value) {
        entries.add(String.valueOf(value));
        return this;
    }

    public DiagnosticsBuilder append(String key, Object value) {
        entries.add(key + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
