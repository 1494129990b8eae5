/*
 * Logs task begins and ends, and named events with a tag, through java.util.logging at FINEST.
 * traceTask returns a scope whose close logs the end, so try-with-resources pairs the two lines.
 */
package org.cocos2dx;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Tracing of stream tasks and events, to the log at FINEST. */
public final class Tracing {
    private static final Logger LOGGER = Logger.getLogger(Tracing.class.getName());

    private Tracing() {
    }

    public static TraceScope traceTask(String name) {
        LOGGER.log(Level.FINEST, "begin {0}", name);
        return () -> LOGGER.log(Level.FINEST, "end {0}", name);
    }

    public static PerfTag createTag(String name) {
        return new PerfTag(name);
    }

    public static void event(String name, PerfTag tag) {
        LOGGER.log(Level.FINEST, "{0} {1}", new Object[] {name, tag.name});
    }
}
