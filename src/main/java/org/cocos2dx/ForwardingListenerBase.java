/*
 * Abstract listener whose subclasses must supply a delegate listener.
 */
package org.cocos2dx;

public abstract class ForwardingListenerBase<RespT> extends RemoteCall.Listener<RespT> {
    public abstract RemoteCall.Listener<?> delegate();
}
