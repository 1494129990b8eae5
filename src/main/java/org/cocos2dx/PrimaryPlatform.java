package org.cocos2dx;

import android.os.Build;

/** TLS platform of Android 10 and later, where SSLParameters carry the ALPN protocols. */
public final class PrimaryPlatform extends FallbackPlatform {
    public static PrimaryPlatform buildIfSupported() {
        return Build.VERSION.SDK_INT >= 29 ? new PrimaryPlatform() : null;
    }
}
