package org.cocos2dx;

/** TLS platform of a JDK 8 that runs with the Jetty ALPN boot jar; it negotiates no protocol itself. */
public final class LastResortPlatform extends TlsPlatform {
    public static LastResortPlatform createIfSupported() {
        try {
            Class.forName("org.eclipse.jetty.alpn.ALPN", false, null);
            return new LastResortPlatform();
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
