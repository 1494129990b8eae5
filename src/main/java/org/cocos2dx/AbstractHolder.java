package org.cocos2dx;

public abstract class AbstractHolder extends Holder {
}
