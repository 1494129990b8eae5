package org.cocos2dx;

import java.net.SocketAddress;
import java.util.Collection;

/** Resolves target names of one scheme into addresses of the types it names. */
public interface AddressResolver extends ResolverFactory {
    Collection<Class<? extends SocketAddress>> producedAddressTypes();
}
