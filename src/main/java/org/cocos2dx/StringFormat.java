/*
 * Formats with Locale.US, so numbers get a dot decimal separator whatever the device locale.
 */
package org.cocos2dx;

import java.util.Locale;

public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
