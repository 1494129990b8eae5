/*
 * Enum with one constant, BASE, the value type of LevelBinding.
 */
package org.cocos2dx;

public enum LevelKey {
    BASE
}
