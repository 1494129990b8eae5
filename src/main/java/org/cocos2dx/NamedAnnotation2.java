package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Documented
@Retention(RetentionPolicy.SOURCE)
@MH(allowedTargets = ii.cw)
@RB(ih.cj)
@Vl
@VersionTag(version = "1.2")
public @interface NamedAnnotation2 {

    String name();
}
