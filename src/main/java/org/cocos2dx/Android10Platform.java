package org.cocos2dx;

import android.os.Build;

/** TLS platform of Android 10 and later, where SSLParameters carry the ALPN protocols. */
public final class Android10Platform extends Jdk9Platform {
    public static Android10Platform buildIfSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new Android10Platform() : null;
    }
}
