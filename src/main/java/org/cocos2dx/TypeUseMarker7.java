package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}) @QualifierTargets(value={MetaTargets.SECONDARY_SITE, MetaTargets.TERTIARY_SITE}) @ExtendsQualifier(value=BaseQualifier.class) @Documented @DefaultTarget(value=MetaTargets.PRIMARY_SITE) @Retention(value=RetentionPolicy.RUNTIME) public @interface TypeUseMarker7 {
}
