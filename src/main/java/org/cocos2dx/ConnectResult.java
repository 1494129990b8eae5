package org.cocos2dx;

import java.net.Socket;

/** The socket a connector set up, the connection's attributes and its security details, if any. */
public final class ConnectResult {
    public final Socket socket;
    public final Dispatcher attributes;
    public final Object security;

    public ConnectResult(Socket socket, Dispatcher attributes, Object security) {
        this.socket = socket;
        this.attributes = attributes;
        this.security = security;
    }
}
