package org.cocos2dx;

public @interface WasExperimental {
    Class<?>[] markerClass();
}
