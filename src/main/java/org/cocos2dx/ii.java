package org.cocos2dx;

public enum ii {
    cu, cw
}
