package org.cocos2dx;

public abstract class State {

    /**
     * Returns the next state.
     *
     * @return next state
     */
    public abstract State next();

}
