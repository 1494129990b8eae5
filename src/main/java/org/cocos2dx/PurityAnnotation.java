package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.jetbrains.annotations.NonNls;

/**
 * Describes the contract of a method or constructor: its results, whether it is pure and what it mutates.
 */
@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
public @interface PurityAnnotation {
    /**
     * The receivers and parameters a function mutates
     */
    @NonNls
    String mutates() default "";

    /**
     * The results a function returns
     */
    @NonNls
    String value() default "";

    /**
     * Whether the function has no side effect other than what it mutates.
     */
    boolean pure() default false;
}
