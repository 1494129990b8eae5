package org.cocos2dx;

/** The dispatcher of the main (UI) thread. */
public abstract class MainDispatcher extends TaskDispatcher {
    /** The dispatcher that runs work in place when already on the main thread. */
    public abstract MainDispatcher getImmediate();
}
