package org.cocos2dx;

/** Told of each error message that {@link Logger4} lets through. */
public interface LogListener {
    void onError(String tag, String msg);
}
