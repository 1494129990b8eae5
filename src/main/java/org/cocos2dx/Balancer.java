package org.cocos2dx;

/** Spreads a channel's calls over its connections. */
public abstract class Balancer {
    /** What a balancer is given by its channel. */
    public abstract static class Helper {
    }
}
