package org.cocos2dx;

/** What {@link ComponentFactory#getTransformed} returns. */
public interface TransformResult {
}
