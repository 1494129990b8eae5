package org.cocos2dx;

/** The HTTP client's name; its TLS platform logs under it. */
public final class HttpClient {
    private HttpClient() {
    }
}
