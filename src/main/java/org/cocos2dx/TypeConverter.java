/*
 * Lenient converters that turn an untyped value into Boolean, Double, Integer, Long or String and
 * return null when no conversion applies, instead of throwing. The numeric converters each try the
 * exact boxed type first, then any Number, then string parsing. Separate helpers throw
 * JsonException for non-finite doubles, unexpected types and invalid values; they are declared to
 * return JsonException but throw on every path.
 */
package org.cocos2dx;

public class TypeConverter {

    ////////// Number types

    // Double
    public static double requireFinite(double value) throws JsonException {
        // Both infinities and NaN are rejected with the value appended to the message; 1.5 passes
        // through unchanged.
        if (Double.isInfinite(value) || Double.isNaN(value))
            throw new JsonException(StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        return value;
    }

    ////////// Bool types

    // Boolean
    public static Boolean toBoolean(Object value) {
        // Anything that is neither a Boolean nor a String, including null and numbers such as 1,
        // yields null.
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            String value_string = (String) value;
            // String matching ignores case, and a string equal to neither constant yields null
            // rather than a default.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(value_string)) {
                return Boolean.TRUE;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(value_string)) {
                return Boolean.FALSE;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    // Exceptions

    public static JsonException throwUnexpectedType(Object target, Object receiver, String fieldName) throws JsonException {
        // A non-null receiver gives a message naming the receiver, the target, the receiver's
        // class and the field; a null receiver gives a shorter message naming only the target.
        if (receiver != null) {
            throw new JsonException(StringDecoder.decode(new byte[]{}, new byte[]{}) + receiver + StringDecoder.decode(new byte[]{}, new byte[]{}) + target + StringDecoder.decode(new byte[]{}, new byte[]{}) + receiver.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fieldName);
        } else {
            throw new JsonException(StringDecoder.decode(new byte[]{}, new byte[]{}) + target + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null target gets a fixed message, since there is no value or class name to report.
     */
    public static JsonException throwInvalidValue(Object target, String fieldName) throws JsonException {
        if (target == null) {
            throw new JsonException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            throw new JsonException(StringDecoder.decode(new byte[]{}, new byte[]{}) + target + StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fieldName);
        }
    }

    // Double
    public static Double toDouble(Object value) {
        // Numbers of other types widen through doubleValue; strings parse with Double.valueOf, so
        // "1e3" gives 1000.0, while "NaN" and "Infinity" are accepted and need requireFinite to
        // reject them.
        if (value instanceof Double) {
            return (Double) value;
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    // Integer
    public static Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Number) {
            // intValue truncates fractions and keeps only the low 32 bits of wider values, so 3.9
            // gives 3 and a Long of 4294967297 gives 1.
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                // Need to convert to double first to avoid errors with float strings.
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    // Long
    public static Long toLong(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        } else if (value instanceof Number) {
            // longValue truncates fractions, so a Double of 2.9 gives 2.
            return ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                // Tried first because whole numbers above 2^53 lose precision as doubles:
                // "9007199254740993" parses exactly here, but would round to 9007199254740992
                // through the double path.
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                // Not a whole number: converted through double below.
            }
            // Reached for strings such as "2.5", which give 2; a string that neither parser
            // accepts yields null.
            try {
                // Need to convert to double first to avoid errors with float strings.
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    // String from Unknown type

    public static String toStr(Object value) {
        if (value instanceof String) {
            return (String) value;
        } else if (value != null) {
            // Non-string values are rendered with String.valueOf, so 42 gives "42"; null stays
            // null rather than becoming the text "null".
            return String.valueOf(value);
        } else {
            return null;
        }
    }

}
