package org.cocos2dx;

import java.net.SocketAddress;

/** The attribute keys of a transport's addresses. */
public final class TransportAttrs {
    public static final Dispatcher.Key<SocketAddress> LOCAL_ADDRESS = new Dispatcher.Key<>("local-address");
    public static final Dispatcher.Key<SocketAddress> REMOTE_ADDRESS = new Dispatcher.Key<>("remote-address");

    private TransportAttrs() {
    }
}
