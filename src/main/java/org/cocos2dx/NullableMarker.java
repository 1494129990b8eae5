/*
 * Documented nickname annotation, kept at runtime, that applies the NullableWhen qualifier with
 * when set to NullnessWhen.cl.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.annotation.meta.TypeQualifierNickname;

@Documented
@NullableWhen(when = NullnessWhen.cl)
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifierNickname
public @interface NullableMarker {
}
