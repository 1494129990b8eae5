package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.annotation.meta.TypeQualifierNickname;

@Documented
@Bo(when = AN.cl)
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifierNickname
public @interface NonNullMarker {
}
