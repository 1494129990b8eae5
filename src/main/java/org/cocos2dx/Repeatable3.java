package org.cocos2dx;

public @interface Repeatable3 {}
