package org.cocos2dx;

/** The state of a job that has not completed: whether it is active, and the list of its handlers. */
public interface RefWrapper {
    boolean isActive();

    JobList getList();
}
