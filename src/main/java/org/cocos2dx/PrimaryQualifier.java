/*
 * An annotation with no elements that only marks what it annotates.
 */
package org.cocos2dx;

public @interface PrimaryQualifier {}
