/*
 * Annotation naming one MetaTargets value as its value.
 */
package org.cocos2dx;

public @interface DefaultTarget {
    MetaTargets value();
}
