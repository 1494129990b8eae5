package org.cocos2dx;

import java.io.IOException;
import java.net.Socket;

public final class SocketAddressInterceptor implements SocketConnector {

    @Override
    public ConnectResult connect(Socket socket, Dispatcher args) throws IOException {
        args = args.toBuilder().set(TransportAttrs.LOCAL_ADDRESS, socket.getLocalSocketAddress())
                .set(TransportAttrs.REMOTE_ADDRESS, socket.getRemoteSocketAddress())
                .set(SecurityAttrs.SECURITY_LEVEL, ProtectionLevel.PLAINTEXT)
                .build();

        return new ConnectResult(socket, args, null);
    }
}
