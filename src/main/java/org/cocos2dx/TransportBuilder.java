package org.cocos2dx;

public abstract class TransportBuilder<T extends TransportBuilder<T>> extends ChannelBuilder<T> {
}
