/*
 * A runtime-retained annotation holding a required int count. Its Java target list is empty, while
 * AllowedOn lists TYPE.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@Target({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@AllowedOn(allowedTargets = AnnotationTarget.TYPE)
@MustBeDocumented
@VersionTag(version = "1.7")
public @interface RepeatCount {

    int count();
}
