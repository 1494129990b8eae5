/*
 * Static null and argument guards that return quietly for a non-null value and otherwise throw,
 * using the string argument, where there is one, as the message. checkNotNull,
 * checkNotNullExpressionValue and the parameter checks throw NullPointerException. The return and
 * value checks all route to checkNotNullReturnValue and throw IllegalStateException.
 * requireArgumentNotNull throws IllegalArgumentException.
 */
package org.cocos2dx;

/** The null and argument checks that the project's copies of Kotlin's standard library call (Kotlin's Intrinsics). */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression);
        }
    }

    public static void checkNotNullReturnValue(Object value, String method) {
        if (value == null) {
            throw new IllegalStateException(method);
        }
    }

    public static void checkNotNullValue(Object value, String message) {
        // Unlike checkNotNull, a null value here surfaces as IllegalStateException rather than
        // NullPointerException.
        checkNotNullReturnValue(value, message);
    }

    public static void requireValueNotNull(Object value, String message) {
        checkNotNullReturnValue(value, message);
    }

    public static void checkValueNotNull(Object value, String message) {
        checkNotNullReturnValue(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireArgumentNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal and a null against a non-null is not; otherwise
        // first.equals(second) decides, so areEqual("a", new String("a")) is true.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkDimension(int dimension, String name) {
    }

    public static void reifiedOperationMarker(int id, String typeParameter) {
        // Throws for every input, with the type parameter's name as the message.
        throw new UnsupportedOperationException(typeParameter);
    }
}
