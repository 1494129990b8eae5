package org.cocos2dx;

public @interface NonNull2 {}
