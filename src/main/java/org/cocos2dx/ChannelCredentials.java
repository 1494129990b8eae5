package org.cocos2dx;

public abstract class ChannelCredentials {

    /**
     * Returns the next state.
     *
     * @return next state
     */
    public abstract ChannelCredentials next();

}
