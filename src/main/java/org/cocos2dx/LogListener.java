package org.cocos2dx;

/** Told of each error message that {@link LevelLogger} lets through. */
public interface LogListener {
    void onError(String tag, String msg);
}
