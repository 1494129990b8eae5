/*
 * An annotation whose two elements default to Level.DEFAULT and Object.class.
 */
package org.cocos2dx;

public @interface OptInRequirement {
    enum Level {
        DEFAULT
    }

    Level level() default Level.DEFAULT;

    Class<?> markerClass() default Object.class;
}
