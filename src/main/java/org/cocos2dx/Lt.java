package org.cocos2dx;

public @interface Lt {
    String value();
}
