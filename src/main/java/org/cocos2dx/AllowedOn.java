package org.cocos2dx;

public @interface AllowedOn {
    ii[] allowedTargets();
}
