/*
 * Annotation whose value lists classes; with default retention it is not visible at runtime.
 */
package org.cocos2dx;

public @interface Supertypes {
    Class<?>[] value();
}
