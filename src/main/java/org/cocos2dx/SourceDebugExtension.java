package org.cocos2dx;

public @interface SourceDebugExtension {
    String value();
}
