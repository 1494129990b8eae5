package org.cocos2dx;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@AnnotationTargets(allowedTargets = TargetKind.METHOD)
@RetentionLevel(RetentionValue.CLASS)
@MetaAnnotation
@SinceKotlin(version = "1.4")
public @interface MethodMarker2 {
}
