package org.cocos2dx;

/** The protocols offered over TLS (ALPN); SKIPPED is never offered. */
public enum Protocol {
    SKIPPED("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    private final String id;

    Protocol(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
