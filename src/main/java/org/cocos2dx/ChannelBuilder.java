package org.cocos2dx;

public abstract class ChannelBuilder<T extends ChannelBuilder<T>> {
}
