package org.cocos2dx;

public @interface RB {
    ih value();
}
