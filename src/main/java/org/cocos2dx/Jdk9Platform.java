/*
 * Sets the ALPN protocols on a TLS socket through its SSLParameters, and reads back the protocol
 * the handshake chose.
 */
package org.cocos2dx;

import java.util.List;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import okhttp3.Protocol;

/** TLS platform that negotiates the protocol (ALPN) through SSLParameters, as Java 9+ does. */
public class Jdk9Platform extends TlsPlatform {
    public static Jdk9Platform createIfSupported() {
        try {
            // This method exists only from Java 9 on; when it is absent the factory returns null
            // to mean unsupported.
            SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
            return new Jdk9Platform();
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    @Override
    public void configureProtocols(SSLSocket socket, String hostname, List<Protocol> protocols) {
        SSLParameters parameters = socket.getSSLParameters();
        parameters.setApplicationProtocols(toStringList(protocols).toArray(new String[0]));
        socket.setSSLParameters(parameters);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        // Both null (not yet known) and an empty string (none negotiated) come back as null.
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }
}
