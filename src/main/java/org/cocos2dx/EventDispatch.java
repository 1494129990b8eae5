package org.cocos2dx;

/** Something that sends out events to a listener it is given. */
public interface EventDispatch {
}
