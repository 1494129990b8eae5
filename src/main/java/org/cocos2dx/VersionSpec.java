package org.cocos2dx;

public @interface VersionSpec {
    String version();
}
