package org.cocos2dx;

/** One header as it goes on the wire. */
public final class HeaderEntry {
    public final String name;
    public final String value;

    public HeaderEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
