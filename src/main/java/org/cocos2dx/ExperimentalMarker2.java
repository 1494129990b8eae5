package org.cocos2dx;

public @interface ExperimentalMarker2 {}
