/*
 * Declares a runtime-retained meta-annotation, usable only on annotation types, that records one
 * annotation class.
 */
package org.cocos2dx;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.ANNOTATION_TYPE}) @Documented @Retention(value=RetentionPolicy.RUNTIME) public @interface AnnotatedWith {
    // Defaults to Annotation.class when no class is given.
    Class<? extends Annotation> value() default Annotation.class;
}
