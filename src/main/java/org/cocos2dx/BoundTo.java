/*
 * An annotation that holds one required class, with no default, and is not visible to reflection
 * at run time.
 */
package org.cocos2dx;

public @interface BoundTo {
    Class<?> value();
}
