/*
 * Declares a class-only annotation that is kept in class files but not visible at runtime. Its one
 * string-array element, b, defaults to empty, and Kotlin sees it as binary-retained.
 */
package org.cocos2dx;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;
import kotlin.jvm.JvmName;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@KotlinTarget(allowedTargets = AnnotationTarget.CLASS)
@KotlinRetention(RetentionValue.BINARY)
@SinceKotlin(
   version = "1.6"
)
public @interface Keywords {
   @JvmName(
      name = "b"
   )
   String[] b() default {};
}
