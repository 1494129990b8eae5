/*
 * An annotation that holds a single required Class element named value.
 */
package org.cocos2dx;

public @interface QualifierFamily {
    Class<?> value();
}
