package org.cocos2dx;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE })
@AllowedTargets(allowedTargets = { ElementKind.CLASS, ElementKind.PROPERTY, ElementKind.LOCAL_VARIABLE, ElementKind.VALUE_PARAMETER, ElementKind.CONSTRUCTOR, ElementKind.FUNCTION, ElementKind.PROPERTY_GETTER, ElementKind.PROPERTY_SETTER, ElementKind.EXPRESSION, ElementKind.FILE, ElementKind.TYPEALIAS })
@RetentionScope(RetentionKind.SOURCE)
@SinceVersion(version = "1.3")
public @interface MarkerAnnotation {

	Class<? extends Annotation>[] markerClass();
}
