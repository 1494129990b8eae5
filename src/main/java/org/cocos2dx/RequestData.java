/*
 * Represents an outcome as an immutable value made of a code, a description and a cause. Two
 * shared constants supply the codes, and withDescription and withCause return fresh copies with
 * one field replaced, so the constants themselves are never altered.
 */
package org.cocos2dx;

import com.google.common.base.MoreObjects;

/** The outcome of a request: a code, with an optional description and cause. */
public final class RequestData {
    public static final RequestData FAILURE = new RequestData("FAILURE", null, null);
    public static final RequestData INVALID = new RequestData("INVALID", null, null);

    private final String code;
    private final String description;
    private final Throwable cause;

    /**
     * Private, so every instance is one of the two constants or is derived from one of them
     * through the with methods, and the code is carried over unchanged.
     */
    private RequestData(String code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public RequestData withDescription(String description) {
        return new RequestData(code, description, cause);
    }

    public RequestData withCause(Throwable cause) {
        return new RequestData(code, description, cause);
    }

    public String getDescription() {
        return description;
    }

    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("code", code).add("description", description)
                .add("cause", cause).toString();
    }
}
