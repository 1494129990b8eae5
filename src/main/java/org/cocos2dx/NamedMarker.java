/*
 * Declares a runtime-retained annotation with one optional string value; its empty target list
 * lets it appear only as a member value inside other annotations.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation carrying an optional name.
 */
@TypeUseMarker6
@Target({})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@CheckedBy(NamedMarkerCheck.class)
public @interface NamedMarker {

    String value() default "";
}
