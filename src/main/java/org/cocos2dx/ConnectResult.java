package org.cocos2dx;

import io.grpc.Attributes;
import java.net.Socket;

/** The socket a connector set up, the connection's attributes and its security details, if any. */
public final class ConnectResult {
    public final Socket socket;
    public final Attributes attributes;
    public final Object security;

    public ConnectResult(Socket socket, Attributes attributes, Object security) {
        this.socket = socket;
        this.attributes = attributes;
        this.security = security;
    }
}
