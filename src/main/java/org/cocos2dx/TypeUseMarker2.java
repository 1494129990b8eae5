package org.cocos2dx;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierFor(BaseQualifier.class)
public @interface TypeUseMarker2 {
}
