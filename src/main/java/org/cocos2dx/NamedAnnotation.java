/*
 * Declares a runtime-retained type-use annotation with a required string value, meta-annotated
 * with ExtendsQualifier naming TypeAnnotation3.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}) @ExtendsQualifier(value=TypeAnnotation3.class) @Documented @Retention(value=RetentionPolicy.RUNTIME) public @interface NamedAnnotation {
    String value();
}
