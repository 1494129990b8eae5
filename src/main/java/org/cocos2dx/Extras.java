package org.cocos2dx;

import java.util.HashMap;
import java.util.Map;

/** Intent extras the services are started with, and the services that are bound rather than started. */
public final class Extras {
    /** Process name to the class name of the service that process binds instead of starting. */
    public static final Map<String, String> bindTargets = new HashMap<>();

    /** Whether the started service goes to the foreground. */
    public static String startFlagKey() {
        return "org.cocos2dx.foreground";
    }

    /** Whether the service was started as one of a batch. */
    public static String batchFlagKey() {
        return "org.cocos2dx.batch";
    }

    public static Map<String, String> bindTargets() {
        return bindTargets;
    }
}
