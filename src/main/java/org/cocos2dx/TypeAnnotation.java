/*
 * Declares an annotation with no elements for type uses and type parameters. It is kept at runtime
 * and documented, and meta-annotations link it to TypeMarker and list its usage locations.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@LinkedType(TypeMarker.class)
@UsageLocations({TargetValue.TYPE_USE, TargetValue.TYPE_PARAMETER, TargetValue.TYPE_ARGUMENT})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DocumentedMarker
public @interface TypeAnnotation {
}
