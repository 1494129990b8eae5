/*
 * An abstract call type; its Listener's onMessage ignores messages unless a subclass overrides it.
 */
package org.cocos2dx;

public abstract class RemoteCall<ReqT, RespT> {
    public abstract static class Listener<T> {
        public void onMessage(T message) {
        }
    }
}
