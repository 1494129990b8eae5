/*
 * Runtime-retained annotation for type uses and type parameters that describes an int range, with
 * from defaulting to 0 and to defaulting to Integer.MAX_VALUE; it is tagged with Marker naming
 * IntValueMarker.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Marker(IntValueMarker.class)
public @interface Range {
    public int from() default 0;

    public int to() default Integer.MAX_VALUE;
}
