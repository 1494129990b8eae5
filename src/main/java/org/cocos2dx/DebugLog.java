/*
 * Sends debug output to Logcat only while a flag is set, formatting each message with
 * String.format first; the flag starts as BuildFlags.debugEnabled.
 */
package org.cocos2dx;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

public class DebugLog {
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Public and mutable, so it can be switched at runtime.
     */
    public static boolean enabled = BuildFlags.debugEnabled;

    public static void debug(String format, Object... args) {
        if (enabled) {
            android.util.Log.d(tag, String.format(format, args));
        }
    }

    public static void logLine(String msg) {
    }

    public static void logPair(String name, String result) {
    }

    public static void logThrowable(Throwable ex) {
        if (enabled) {
            DebugLog.stackTraceToString(ex);
        }
    }

    /**
     * Captures printStackTrace output as a string through a Writer that appends each chunk to a
     * StringBuffer; close and flush do nothing.
     */
    public static String stackTraceToString(Throwable anException) {
        final StringBuffer buffer = new StringBuffer();
        anException.printStackTrace(new PrintWriter(new Writer(){

            @Override
            public void close() throws IOException {
            }

            @Override
            public void flush() throws IOException {
            }

            @Override
            public void write(char[] chars, int offset, int length) throws IOException {
                buffer.append(chars, offset, length);
            }
        }));
        return buffer.toString();
    }
}
