/*
 * Marker annotation for classes, stored in class files but not visible through reflection at
 * runtime.
 */
package org.cocos2dx;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;

/**
 * CLASS retention and the RetentionSpec value both keep it out of runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@TargetSpec(allowedTargets = AllowedTargets.CLASS)
@RetentionSpec(RetentionValue.BINARY)
@SinceKotlin(version = "1.3")
public @interface ClassMarkerAnnotation {
}
