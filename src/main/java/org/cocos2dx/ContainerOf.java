/*
 * Annotation holding one class reference; with no retention given, reflection cannot read it at
 * runtime.
 */
package org.cocos2dx;

public @interface ContainerOf {
    Class<?> value();
}
