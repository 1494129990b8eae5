/*
 * Adds transport metadata without touching the socket: the copied attributes gain the socket's
 * local and remote addresses and a PLAINTEXT security level.
 */
package org.cocos2dx;

import io.grpc.Attributes;
import io.grpc.Grpc;
import java.io.IOException;
import java.net.Socket;

public final class SocketAddressInterceptor implements SocketConnector {

    @Override
    public ConnectResult connect(Socket socket, Attributes args) throws IOException {
        // Rebuilding rather than mutating leaves the caller's Attributes unchanged; keys already
        // present are overwritten.
        args = args.toBuilder().set(Grpc.TRANSPORT_ATTR_LOCAL_ADDR, socket.getLocalSocketAddress())
                .set(Grpc.TRANSPORT_ATTR_REMOTE_ADDR, socket.getRemoteSocketAddress())
                .set(SecurityAttrs.SECURITY_LEVEL, ProtectionLevel.PLAINTEXT)
                .build();

        return new ConnectResult(socket, args, null);
    }
}
