package org.cocos2dx;

/** JSON text that could not be parsed, or a value of the wrong type or missing. */
public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }
}
