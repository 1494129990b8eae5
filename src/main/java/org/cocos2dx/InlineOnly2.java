/*
 * Marker annotation without members; default class retention hides it from reflection.
 */
package org.cocos2dx;

public @interface InlineOnly2 {}
