/*
 * Annotation holding one class; default retention hides it from runtime reflection.
 */
package org.cocos2dx;

public @interface ExtendsQualifier {
    Class<?> value();
}
