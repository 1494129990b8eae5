/*
 * Defines an attribute-free marker annotation that is documented, kept at runtime, and allowed on
 * type uses and type parameters. Its meta-annotations name two qualifier locations, a default
 * location and four supertype annotations.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
@QualifierTargets({MetaTargets.PRIMARY_LOCATION,
        MetaTargets.SECONDARY_LOCATION})
@Supertypes({TypeUseMarker13.class
,DeprecatedMarker.class
,ReplacedByMarker.class
,PreviewMarker.class})
@DefaultTarget(MetaTargets.DEFAULT_LOCATION)
public @interface TypeUseMarker12 {
}
