package org.cocos2dx;

/** Statistics kept about transports. */
public final class Metrics {
    private Metrics() {
    }

    /** Statistics of one socket. */
    public static final class SocketStats {
    }
}
