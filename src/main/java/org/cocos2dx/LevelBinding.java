/*
 * Annotation whose single element is a LevelKey, currently only BASE.
 */
package org.cocos2dx;

public @interface LevelBinding {
    LevelKey value();
}
