package org.cocos2dx;

public @interface KeptUntil {
    ih value();
}
