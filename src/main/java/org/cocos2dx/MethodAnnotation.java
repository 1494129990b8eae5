/*
 * Declares a member-less annotation kept at runtime so reflection can see it; Java limits it to
 * methods, while TargetMeta also lists functions, property getters and setters, and constructors.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.MustBeDocumented;

@Documented
@Target({ElementType.METHOD})
@TargetMeta(allowedTargets = {AllowedTargets.FUNCTION, AllowedTargets.PROPERTY_GETTER, AllowedTargets.PROPERTY_SETTER, AllowedTargets.CONSTRUCTOR})
@RetentionMeta(RetentionValue.RUNTIME)
@MustBeDocumented
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodAnnotation {
}
