/*
 * A marker annotation with no elements, kept in class files by default.
 */
package org.cocos2dx;

public @interface NullableQualifier {}
