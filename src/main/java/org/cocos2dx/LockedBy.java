package org.cocos2dx;

public @interface LockedBy {
    String value();
}
