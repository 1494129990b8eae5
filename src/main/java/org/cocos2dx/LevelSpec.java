/*
 * Annotation naming one kind from its nested enum, which has only STANDARD.
 */
package org.cocos2dx;

public @interface LevelSpec {
    enum LevelKind {
        STANDARD
    }

    LevelKind level();
}
