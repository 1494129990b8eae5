/*
 * Runtime-retained, documented annotation with no elements, usable on type uses and type
 * parameters and itself marked with AnnotationMarker.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.MustBeDocumented;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@AnnotationMarker
@MarkerTargets({})
@MustBeDocumented
public @interface ExposedTypeAnnotation {
}
