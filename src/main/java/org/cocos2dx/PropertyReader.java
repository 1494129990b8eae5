package org.cocos2dx;

/** Reads a system property, giving the default where security forbids the read. */
public final class PropertyReader {
    private PropertyReader() {
    }

    public static String read(String key, String defaultValue) {
        try {
            return System.getProperty(key, defaultValue);
        } catch (SecurityException e) {
            return defaultValue;
        }
    }
}
