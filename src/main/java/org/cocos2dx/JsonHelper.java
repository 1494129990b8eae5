/*
 * Static helpers that read typed values from a parsed JSON tree held as maps and lists. A missing
 * key gives null, and a value of the wrong type throws ClassCastException instead of being
 * converted. getList, getObject and getDurationNanos check the type through cast; getInteger also
 * takes whole-valued numbers and numeric strings.
 */
package org.cocos2dx;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Typed reads from parsed JSON (maps, lists, doubles, strings). */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static List<?> getList(Map<String, ?> obj, String key) {
        return cast(obj, key, List.class);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, ?> getObject(Map<String, ?> obj, String key) {
        return cast(obj, key, Map.class);
    }

    /**
     * Numbers go through double: 3.0 gives 3, while 3.5, or 3e10, which the int cast clamps to
     * 2147483647, differs from its double and throws. A string goes to Integer.parseInt, which
     * throws NumberFormatException when it is not an integer.
     */
    public static Integer getInteger(Map<String, ?> obj, String key) {
        Object value = obj.get(key);
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            int i = (int) d;
            if (i != d) {
                throw new ClassCastException("Number for '" + key + "' is not an integer: " + value);
            }
            return i;
        }
        if (value instanceof String) {
            return Integer.parseInt((String) value);
        }
        throw new ClassCastException("'" + key + "' is not a number: " + value);
    }

    /** Reads a duration written as seconds with an "s" suffix, such as "1.5s". */
    public static Long getDurationNanos(Map<String, ?> obj, String key) {
        String value = cast(obj, key, String.class);
        if (value == null) {
            return null;
        }
        if (!value.endsWith("s")) {
            throw new IllegalArgumentException("Duration for '" + key + "' lacks its 's' suffix: " + value);
        }
        // Example: "1.5s" gives 1.5 × 1,000,000,000 = 1,500,000,000. longValueExact throws
        // ArithmeticException when the nanoseconds keep a fraction, as for "0.0000000001s", or do
        // not fit in a long.
        java.math.BigDecimal seconds = new java.math.BigDecimal(value.substring(0, value.length() - 1));
        return seconds.multiply(java.math.BigDecimal.valueOf(TimeUnit.SECONDS.toNanos(1))).longValueExact();
    }

    private static <T> T cast(Map<String, ?> obj, String key, Class<T> type) {
        Object value = obj.get(key);
        if (value != null && !type.isInstance(value)) {
            throw new ClassCastException("'" + key + "' is not a " + type.getSimpleName() + ": " + value);
        }
        return type.cast(value);
    }
}
