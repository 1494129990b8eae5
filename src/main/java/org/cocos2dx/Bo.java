package org.cocos2dx;

public @interface Bo {
    AN when();
}
