package org.cocos2dx;

public @interface Ao {
    AN when();
}
