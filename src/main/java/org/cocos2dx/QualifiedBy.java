/*
 * An annotation with one required element, a Class named value.
 */
package org.cocos2dx;

public @interface QualifiedBy {
    Class<?> value();
}
