package org.cocos2dx;

/** The headers of a call. */
public final class Qk {
}
