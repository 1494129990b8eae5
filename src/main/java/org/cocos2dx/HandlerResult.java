package org.cocos2dx;

/** What an {@link AnnotationHandler} gives back for an annotated value. */
public interface HandlerResult {
}
