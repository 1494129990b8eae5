package org.cocos2dx;

/** What MethodHandleSource finds for a name. */
public interface HandleResult<T> {
}
