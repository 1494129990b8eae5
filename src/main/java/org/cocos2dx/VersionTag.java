/*
 * Annotation carrying a version string for types, fields, methods and constructors. The Kotlin
 * target list adds properties, getters, setters and type aliases, and CLASS retention keeps it in
 * class files but hidden from runtime reflection.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.MustBeDocumented;

@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@TargetMarker(allowedTargets = {AllowedTargets.CLASS, AllowedTargets.PROPERTY, AllowedTargets.FIELD, AllowedTargets.CONSTRUCTOR, AllowedTargets.FUNCTION, AllowedTargets.PROPERTY_GETTER, AllowedTargets.PROPERTY_SETTER, AllowedTargets.TYPEALIAS})
@Documented
@Retention(RetentionPolicy.CLASS)
@RetentionMarker(RetentionValue.BINARY)
@MustBeDocumented
public @interface VersionTag {
    String version();
}
