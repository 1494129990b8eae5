package org.cocos2dx;

/** The channel a stub makes its calls on. */
public abstract class CallChannel {
}
