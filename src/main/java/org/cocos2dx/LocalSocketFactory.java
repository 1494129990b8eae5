/*
 * SocketFactory whose sockets ignore any host, port or local address passed in. Every socket
 * reaches one fixed Android local socket, whose name and namespace are set at construction. The
 * no-argument createSocket returns an unconnected LocalBackedSocket; each other variant builds one
 * and connects it at once through connected. LocalBackedSocket passes connect, stream access,
 * isConnected and close to a LocalSocket it owns.
 */
package org.cocos2dx;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;

import javax.net.SocketFactory;

/** Makes sockets that connect to a local (Unix domain) socket instead of the host given. */
public final class LocalSocketFactory extends SocketFactory {
    private final LocalSocketAddress address;

    public LocalSocketFactory(String name, LocalSocketAddress.Namespace namespace) {
        this.address = new LocalSocketAddress(name, namespace);
    }

    @Override
    public Socket createSocket() {
        return new LocalBackedSocket(address);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return connected();
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return connected();
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return connected();
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return connected();
    }

    private Socket connected() throws IOException {
        Socket socket = createSocket();
        // Passing null is fine because LocalBackedSocket.connect ignores its argument and uses the
        // stored address.
        socket.connect(null);
        return socket;
    }

    static final class LocalBackedSocket extends Socket {
        private final LocalSocket localSocket = new LocalSocket();
        private final LocalSocketAddress address;

        LocalBackedSocket(LocalSocketAddress address) {
            this.address = address;
        }

        @Override
        public void connect(SocketAddress endpoint) throws IOException {
            localSocket.connect(address);
        }

        @Override
        public void connect(SocketAddress endpoint, int timeout) throws IOException {
            // The timeout goes on to LocalSocket.connect; the endpoint is ignored, as in the
            // one-argument form.
            localSocket.connect(address, timeout);
        }

        @Override
        public boolean isConnected() {
            return localSocket.isConnected();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            return localSocket.getInputStream();
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            return localSocket.getOutputStream();
        }

        @Override
        public synchronized void close() throws IOException {
            localSocket.close();
        }
    }
}
