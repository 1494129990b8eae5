package org.cocos2dx;

/** A registration that can be undone: disposing it releases what it holds. */
public interface Handle {
    void dispose();
}
