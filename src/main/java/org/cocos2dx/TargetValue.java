/*
 * Three type-related target kinds: type uses, type parameters and type arguments.
 */
package org.cocos2dx;

public enum TargetValue {
    TYPE_USE, TYPE_PARAMETER, TYPE_ARGUMENT
}
