package org.cocos2dx;

/** TLS platform of a JDK 8 that runs with the Jetty ALPN boot jar; it negotiates no protocol itself. */
public final class JettyAlpnPlatform extends TlsPlatform {
    public static JettyAlpnPlatform createIfSupported() {
        try {
            Class.forName("org.eclipse.jetty.alpn.ALPN", false, null);
            return new JettyAlpnPlatform();
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
