package org.cocos2dx;

import java.net.Proxy;

public final class HttpRequestLines {
    public static String buildRequestLine(Request2 request, Proxy.Type proxyType) {
        StringBuilder result = new StringBuilder();
        result.append(request.getMethod());
        result.append(' ');
        if (isAbsoluteForm(request, proxyType)) {
            result.append(request.getUrl());
        } else {
            result.append(pathWithQuery(request.getUrl()));
        }
        result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result.toString();
    }

    public static boolean isAbsoluteForm(Request2 request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    public static String pathWithQuery(RequestUrl url) {
        String result = url.getEncodedPath();
        String query = url.getEncodedQuery();
        return query != null ? result + '?' + query : result;
    }
}
