package org.cocos2dx;

/** Names what a traced event belongs to. */
public final class PerfTag {
    public final String name;

    PerfTag(String name) {
        this.name = name;
    }
}
