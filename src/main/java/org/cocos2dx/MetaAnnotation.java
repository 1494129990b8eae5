/*
 * Declares a documented marker meant only for other annotation types, recorded in class files but
 * not kept for runtime reflection, with no elements of its own.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;
import kotlin.annotation.MustBeDocumented;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.ANNOTATION_TYPE})
@Documented
@TargetSpec(allowedTargets = AllowedTargets.ANNOTATION_TYPE)
@RetentionSpec(RetentionValue.CLASS)
@MustBeDocumented
@LevelSpec(level = LevelSpec.LevelKind.STANDARD)
@SinceKotlin(version = "1.3")
public @interface MetaAnnotation {}
