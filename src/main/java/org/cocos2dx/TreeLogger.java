/*
 * A static front that formats a message and passes it, with a priority and an optional throwable,
 * to every planted Tree. The trees list is guarded by its own monitor: plant adds under the lock,
 * and dispatch copies under it.
 */
package org.cocos2dx;

import java.util.ArrayList;
import java.util.List;

/**
 * Static logging front: formats the message and hands it to every planted {@link Tree}.
 */
public final class TreeLogger {
    public static final List<Tree> trees = new ArrayList<Tree>();

    /** A log destination; the base one writes to {@link android.util.Log}. */
    public static class Tree {
        public void log(int priority, String tag, String message, Throwable t) {
            // Adds the throwable's stack trace on a new line after the message.
            if (t != null) message = message + '\n' + android.util.Log.getStackTraceString(t);
            android.util.Log.println(priority, tag, message);
        }
    }

    public static void plant(Tree tree) {
        synchronized (trees) {
            trees.add(tree);
        }
    }

    /**
     * log and error pass the message unformatted; info and warn go through format.
     */
    public static void log(String message) {
        dispatch(android.util.Log.DEBUG, null, message);
    }

    public static void info(String message, Object... args) {
        dispatch(android.util.Log.INFO, null, format(message, args));
    }

    public static void warn(Throwable t, String message, Object... args) {
        dispatch(android.util.Log.WARN, t, format(message, args));
    }

    public static void error(Throwable t, String message) {
        dispatch(android.util.Log.ERROR, t, message);
    }

    static String format(String message, Object... args) {
        // With no args the message is used as is, so a stray '%' cannot make String.format throw.
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    static void dispatch(int priority, Throwable t, String message) {
        Tree[] planted;
        synchronized (trees) {
            // Copies under the lock and logs outside it, so a plant during logging neither breaks
            // this loop nor waits on a slow tree.
            planted = trees.toArray(new Tree[0]);
        }
        for (Tree tree : planted) {
            tree.log(priority, "", message, t);
        }
    }
}
