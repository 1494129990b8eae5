package org.cocos2dx;

public class Holder {}
