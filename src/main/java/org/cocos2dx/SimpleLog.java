/*
 * Thin static wrappers that pass each call unchanged to the matching android.util.Log method: info
 * goes to i, warn to w and error to e.
 */
package org.cocos2dx;

import android.util.Log;

/** Static logging through android.util.Log, as {@link NetworkHelper} calls it. */
public final class SimpleLog {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
