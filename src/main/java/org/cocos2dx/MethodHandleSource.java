package org.cocos2dx;

/** Opens and finds handles by name; MhAccessor calls these members for its callers. */
public interface MethodHandleSource {
    /** A handle that {@link #openHandle} opened. */
    interface Handle {
    }

    Handle openHandle(String name, ChannelCredentials state);

    boolean isActive();

    HandleResult<?> findHandle(String name);

    HandleResult<?> getHandle(String name, int index);
}
