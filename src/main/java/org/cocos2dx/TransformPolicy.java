package org.cocos2dx;

/** The policy that {@link ComponentFactory#getTransformed} is given; {@code cm} is its default. */
public enum TransformPolicy {
    cm
}
