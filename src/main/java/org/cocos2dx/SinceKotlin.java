package org.cocos2dx;

public @interface SinceKotlin {
    String version();
}
