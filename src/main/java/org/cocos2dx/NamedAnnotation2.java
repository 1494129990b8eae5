/*
 * A source-retained annotation with one required name value. Its Java target list is empty, so
 * Java declarations cannot carry it, while AllowedOn lists FILE.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@Target({})
@Documented
@Retention(RetentionPolicy.SOURCE)
@AllowedOn(allowedTargets = AnnotationTarget.FILE)
@KeptUntil(AnnotationRetention.SOURCE)
@MustBeDocumented
@VersionTag(version = "1.2")
public @interface NamedAnnotation2 {

    String name();
}
