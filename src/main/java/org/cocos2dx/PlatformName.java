package org.cocos2dx;

public @interface PlatformName {
    String name();
}
