/*
 * Static forwarders that each pass their arguments unchanged to the matching instance method of
 * the given MethodHandleSource and return its result.
 */
package org.cocos2dx;

@StaticBridge
public final class MhAccessor {
    public static MethodHandleSource.Handle openHandle(MethodHandleSource _this, String str, ChannelCredentials state) {
        return _this.openHandle(str, state);
    }

    public static boolean isActive(MethodHandleSource _this) {
        return _this.isActive();
    }

    public static HandleResult<?> findHandle(MethodHandleSource _this, String str) {
        return _this.findHandle(str);
    }

    public static HandleResult<?> getHandle(MethodHandleSource _this, String str, int i) {
        return _this.getHandle(str, i);
    }
}
