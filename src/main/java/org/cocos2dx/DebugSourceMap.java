package org.cocos2dx;

public @interface DebugSourceMap {
    String value();
}
