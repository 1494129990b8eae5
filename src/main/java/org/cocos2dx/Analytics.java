package org.cocos2dx;

import java.util.function.BiConsumer;

/** Reports a named value to the analytics sink in use, if one is set. */
public final class Analytics {
    public static volatile BiConsumer<String, String> sink;

    public static void report(String name, String value) {
        BiConsumer<String, String> s = sink;
        if (s != null) s.accept(name, value);
    }
}
