package org.cocos2dx;

/** What a transport provider gives back for a target: the builder of a channel to it. */
public abstract class TransportBuilder<T extends TransportBuilder<T>> {
}
