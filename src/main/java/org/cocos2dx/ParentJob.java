package org.cocos2dx;

/** A job that has children: its children learn from it why they were cancelled. */
public interface ParentJob {
    Throwable getChildJobCancellationCause();
}
