package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Bo(when = AN.cl)
@Retention(RetentionPolicy.RUNTIME)
@oK
public @interface NonNullMarker {
}
