/*
 * Sets and reads ALPN on the platform's OpenSSLSocketImpl through reflection. buildIfSupported
 * returns null when that class cannot be loaded, so callers must check for null.
 * configureProtocols and getSelectedProtocol ignore sockets of any other class.
 */
package org.cocos2dx;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import javax.net.ssl.SSLSocket;
import okhttp3.Protocol;

/** TLS platform of older Android: ALPN is set on the platform's own socket class through reflection. */
public final class AndroidPlatform extends TlsPlatform {
    private final Class<?> socketClass;

    private AndroidPlatform(Class<?> socketClass) {
        this.socketClass = socketClass;
    }

    public static AndroidPlatform buildIfSupported() {
        try {
            return new AndroidPlatform(Class.forName("com.android.org.conscrypt.OpenSSLSocketImpl"));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public void configureProtocols(SSLSocket socket, String hostname, List<Protocol> protocols) {
        if (socketClass.isInstance(socket)) {
            // The protocol list is passed as the single byte array that toByteArray builds.
            invoke(socket, "setAlpnProtocols", byte[].class, toByteArray(protocols));
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        if (!socketClass.isInstance(socket)) {
            return null;
        }
        // A null from the socket and a null from a failed reflective call both mean no protocol
        // was selected.
        byte[] protocol = (byte[]) invoke(socket, "getAlpnSelectedProtocol", null, null);
        return protocol == null ? null : new String(protocol, StandardCharsets.UTF_8);
    }

    /**
     * A null argType selects the method that takes no arguments. Any reflective failure, including
     * an exception thrown inside the method, becomes null.
     */
    private Object invoke(SSLSocket socket, String name, Class<?> argType, Object arg) {
        try {
            if (argType == null) {
                return socketClass.getMethod(name).invoke(socket);
            }
            Method method = socketClass.getMethod(name, argType);
            return method.invoke(socket, arg);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
