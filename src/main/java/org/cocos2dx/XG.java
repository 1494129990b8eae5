package org.cocos2dx;

public @interface XG {
    Class<?> value();
}
