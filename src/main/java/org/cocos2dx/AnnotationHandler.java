/*
 * Handles a possibly null annotation for a host object, possibly returning null.
 */
package org.cocos2dx;

import java.lang.annotation.Annotation;

public interface AnnotationHandler<A extends Annotation> {
	@MayBeNull
	HandlerResult handle(@MayBeNull A marker, Object host);
}
