/*
 * Annotation carrying a UnitPrefix and a quantity class; neither element has a default, so each
 * use must give both.
 */
package org.cocos2dx;

public @interface UnitMultiple {
    UnitPrefix prefix();

    Class<?> quantity();
}
