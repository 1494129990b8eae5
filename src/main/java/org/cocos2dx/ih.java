package org.cocos2dx;

public enum ih {
    cj
}
