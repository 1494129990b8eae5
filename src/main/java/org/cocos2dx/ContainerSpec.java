/*
 * Annotation holding one class reference as its value.
 */
package org.cocos2dx;

public @interface ContainerSpec {
    Class<?> value();
}
