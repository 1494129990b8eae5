/*
 * Marks a type use or type parameter, is kept at runtime for reflection, and ties itself to
 * PrimaryQualifier through QualifierOf.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierOf(PrimaryQualifier.class)
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseMarker5 {
    // Leaving the value out means MarkerKind.STANDARD.
    MarkerKind value() default MarkerKind.STANDARD;
}
