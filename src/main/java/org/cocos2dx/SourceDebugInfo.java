package org.cocos2dx;

public @interface SourceDebugInfo {
    String value();
}
