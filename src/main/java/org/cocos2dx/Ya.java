package org.cocos2dx;

public @interface Ya {
    String name();
}
