package org.cocos2dx;

/** Sees each call a channel makes before it goes out. */
public interface CallInterceptor {
}
