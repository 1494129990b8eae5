package org.cocos2dx;

/** Marks an API as experimental; the value links the issue that tracks it. */
public @interface b {
    String value();
}
