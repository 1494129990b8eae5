/*
 * Source-only marker annotation: Java retention SOURCE means it never reaches class files, and its
 * Java targets are narrower than the Kotlin-style target list also declared.
 */
package org.cocos2dx;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;

@Retention(RetentionPolicy.SOURCE)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE })
@AnnotationTargets(allowedTargets = { TargetKind.CLASS, TargetKind.PROPERTY, TargetKind.LOCAL_VARIABLE, TargetKind.VALUE_PARAMETER, TargetKind.CONSTRUCTOR, TargetKind.FUNCTION, TargetKind.PROPERTY_GETTER, TargetKind.PROPERTY_SETTER, TargetKind.EXPRESSION, TargetKind.FILE, TargetKind.TYPEALIAS })
@RetentionScope(RetentionKind.SOURCE)
@SinceKotlin(version = "1.3")
public @interface MarkerAnnotation {

	// Annotation types this marker refers to; defaults to an empty array when omitted.
	Class<? extends Annotation>[] markerClass() default {};
}
