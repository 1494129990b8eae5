/*
 * Interface of the app's HTTP client: fetch returns bytes for a remote and its arguments or fails
 * with StatusCodeException or IOException.
 */
package org.cocos2dx;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/** The app's HTTP client (implemented by {@link NetworkHelper}). */
public interface HttpClient {
    void refreshOffline();

    byte[] fetch(String remote, Map<String, Object> arguments, SSLSocketFactory sslSocketFactory)
            throws StatusCodeException, IOException;

    boolean isNetworkAvailable(Context context, RequestGuard networkToggle);
}
