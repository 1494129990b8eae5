package org.cocos2dx;

public @interface SinceVersion {
    String version();
}
