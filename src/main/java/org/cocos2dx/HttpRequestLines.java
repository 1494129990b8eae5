/*
 * Builds a request line from an OkHttp Request: the method, a space, then either the full URL or
 * the path with its query, then a fixed suffix.
 */
package org.cocos2dx;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class HttpRequestLines {
    public static String buildRequestLine(Request request, Proxy.Type proxyType) {
        StringBuilder result = new StringBuilder();
        result.append(request.method());
        result.append(' ');
        if (isAbsoluteForm(request, proxyType)) {
            result.append(request.url());
        } else {
            result.append(pathWithQuery(request.url()));
        }
        result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result.toString();
    }

    /**
     * The full URL is used only for plain-HTTP requests sent through an HTTP proxy; HTTPS or
     * direct requests use the path form.
     */
    public static boolean isAbsoluteForm(Request request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    public static String pathWithQuery(HttpUrl url) {
        String result = url.encodedPath();
        String query = url.encodedQuery();
        // For path /a/b and query x=1 this gives "/a/b?x=1"; with no query it returns the path
        // alone, with no trailing '?'.
        return query != null ? result + '?' + query : result;
    }
}
