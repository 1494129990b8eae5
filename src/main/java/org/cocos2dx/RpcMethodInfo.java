/*
 * Holds only the CallType enum; the private constructor stops instances from being created.
 */
package org.cocos2dx;

public final class RpcMethodInfo {
    private RpcMethodInfo() {
    }

    public enum CallType {
        UNARY,
        CLIENT_STREAMING,
        SERVER_STREAMING,
        BIDI_STREAMING,
        UNKNOWN
    }
}
