package org.cocos2dx;

/** An HTTP request: its method and its URL. */
public final class Request2 {
    public final String method;
    public final RequestUrl url;

    public Request2(String method, RequestUrl url) {
        this.method = method;
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public RequestUrl getUrl() {
        return url;
    }

    public boolean isHttps() {
        return url.isHttps();
    }
}
