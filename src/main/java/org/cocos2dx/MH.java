package org.cocos2dx;

public @interface MH {
    ii[] allowedTargets();
}
