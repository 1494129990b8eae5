/*
 * Defines a runtime-retained, repeatable annotation for methods that carries one string value.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * When a method carries several CalleeName annotations, they are grouped into CalleeNameContainer,
 * which is also readable at runtime.
 */
@AnnotationMarker
@Repeatable(CalleeName.CalleeNameContainer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface CalleeName {

    @Documented
    @AnnotationMarker
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    public @interface CalleeNameContainer {
        // Holds every CalleeName applied to the same method.
        CalleeName[] value();
    }

    // If no value is given, it is the literal "this".
    @Described
    String value() default "this";
}
