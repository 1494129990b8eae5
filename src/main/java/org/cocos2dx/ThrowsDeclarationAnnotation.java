/*
 * Annotation for methods, constructors and property accessors that lists the exception classes
 * they may throw; the compiler discards it.
 */
package org.cocos2dx;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@TargetSpec(allowedTargets = {
        AllowedTargets.FUNCTION,
        AllowedTargets.PROPERTY_GETTER,
        AllowedTargets.PROPERTY_SETTER,
        AllowedTargets.CONSTRUCTOR
})
@RetentionSpec(RetentionValue.SOURCE)
public @interface ThrowsDeclarationAnnotation {
    // Required element with no default, so each use must name the classes, for example
    // exceptionClasses = IOException.class.
    Class<? extends Throwable>[] exceptionClasses();
}
