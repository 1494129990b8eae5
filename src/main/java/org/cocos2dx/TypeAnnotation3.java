/*
 * An annotation with no members; without @Retention it is not visible through reflection at run
 * time.
 */
package org.cocos2dx;

public @interface TypeAnnotation3 {}
