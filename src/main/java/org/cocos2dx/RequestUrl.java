package org.cocos2dx;

import okhttp3.HttpUrl;

/** The URL of a {@link Request2}, read through okhttp's {@link HttpUrl}. */
public final class RequestUrl {
    public final HttpUrl url;

    public RequestUrl(String url) {
        this.url = HttpUrl.get(url);
    }

    public String getEncodedPath() {
        return url.encodedPath();
    }

    public String getEncodedQuery() {
        return url.encodedQuery();
    }

    public boolean isHttps() {
        return url.isHttps();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
