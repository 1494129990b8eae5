package org.cocos2dx;

/** A built channel, which its owner shuts down when done. */
public abstract class ChannelHandle extends CallChannel {
}
