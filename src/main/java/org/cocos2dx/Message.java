package org.cocos2dx;

/** A unit of data sent on a transport channel. */
public abstract class Message {
}
