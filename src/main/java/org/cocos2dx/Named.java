package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.MustBeDocumented;

@Target({ElementType.METHOD})
@MustBeDocumented
@TargetKinds(allowedTargets = {AllowedTargets.FUNCTION, AllowedTargets.PROPERTY_GETTER, AllowedTargets.PROPERTY_SETTER, AllowedTargets.FILE})
@Retention(RetentionPolicy.CLASS)
@Documented
@RetentionLevel(RetentionValue.BINARY)
public @interface Named {
    String name();
}
