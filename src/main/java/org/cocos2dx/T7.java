package org.cocos2dx;

public @interface T7 {}
