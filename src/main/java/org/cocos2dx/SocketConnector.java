package org.cocos2dx;

import io.grpc.Attributes;
import java.io.IOException;
import java.net.Socket;

/** Sets up a freshly connected socket and tells the attributes of the connection. */
public interface SocketConnector {
    ConnectResult connect(Socket socket, Attributes args) throws IOException;
}
