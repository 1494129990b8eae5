/*
 * An annotation with no members, held with the default class-file retention.
 */
package org.cocos2dx;

public @interface U8 {}
