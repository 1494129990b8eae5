/*
 * An annotation whose single required member is a Class.
 */
package org.cocos2dx;

public @interface TypeQualifierParent {
    Class<?> value();
}
