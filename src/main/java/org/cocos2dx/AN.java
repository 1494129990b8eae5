package org.cocos2dx;

public enum AN {
    cl
}
