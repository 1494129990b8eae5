package org.cocos2dx;

public @interface FormerlyExperimental {
    Class<?>[] markerClass();
}
