package org.cocos2dx;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@AnnotationTargets(
		allowedTargets = {TargetKind.CLASS, TargetKind.FUNCTION, TargetKind.PROPERTY_GETTER, TargetKind.PROPERTY_SETTER, TargetKind.CONSTRUCTOR}
)
@RetentionLevel(RetentionKind.BINARY)
public @interface MarkerAnnotation {
	Class<? extends Annotation>[] markerClass();
}
