/*
 * Member-less annotation for classes, kept only in source: the compiler drops it, so nothing can
 * read it at runtime.
 */
package org.cocos2dx;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@TargetAnnotation(
        allowedTargets = {AllowedTargets.CLASS}
)
@RetentionAnnotation(RetentionValue.SOURCE)
@SinceKotlin(version = "1.6")
public @interface MarkerAnnotation2 {
}
