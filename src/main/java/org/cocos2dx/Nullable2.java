package org.cocos2dx;

public @interface Nullable2 {}
