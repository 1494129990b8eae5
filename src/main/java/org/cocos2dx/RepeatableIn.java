/*
 * An annotation that holds a single required Class element named value.
 */
package org.cocos2dx;

public @interface RepeatableIn {
    Class<?> value();
}
