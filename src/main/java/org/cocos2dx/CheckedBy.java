/*
 * An annotation with one required class element and no default value.
 */
package org.cocos2dx;

public @interface CheckedBy {
    Class<?> value();
}
