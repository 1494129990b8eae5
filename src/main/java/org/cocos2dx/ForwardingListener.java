/*
 * Passes listener callbacks on to another RemoteCall.Listener: onMessage forwards to whatever
 * delegate() returns, and DelegatingListener fixes that delegate at construction.
 */
package org.cocos2dx;

public abstract class ForwardingListener<RespT> extends ForwardingListenerBase<RespT> {
    @Override
    public abstract RemoteCall.Listener<RespT> delegate();

    @Override
    public void onMessage(RespT message) {
        delegate().onMessage(message);
    }

    public abstract static class DelegatingListener<RespT> extends ForwardingListener<RespT> {
        public final RemoteCall.Listener<RespT> delegate;

        /**
         * The delegate is stored as given, and a null one is not rejected here.
         */
        public DelegatingListener(RemoteCall.Listener<RespT> delegate) {
            this.delegate = delegate;
        }

        @Override
        public RemoteCall.Listener<RespT> delegate() {
            return this.delegate;
        }
    }
}
