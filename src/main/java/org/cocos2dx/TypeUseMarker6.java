/*
 * Declares a documented marker annotation with no elements. It applies to type uses and type
 * parameters and is retained at runtime, so reflection can observe it.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.MustBeDocumented;

@UsageLocations({
        TargetValue.TYPE_USE,
        TargetValue.TYPE_PARAMETER
})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@ParentQualifiers({})
@MustBeDocumented
@AnnotationMarker
public @interface TypeUseMarker6 {
}
