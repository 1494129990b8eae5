package org.cocos2dx;

/** A server error status (5xx), with the value of a response header that came with it. */
public class StatusCodeException extends Exception {
    public final String headerValue;

    public StatusCodeException(String message, String headerValue) {
        super(message);
        this.headerValue = headerValue;
    }

    public String getHeaderValue() {
        return headerValue;
    }
}
