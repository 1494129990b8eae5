/*
 * Defines a runtime-retained annotation on type uses and type parameters, handled by
 * OffsetNamesHandler.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@ProcessedBy(OffsetNamesHandler.class)
public @interface OffsetNames {
    // Optional, and empty when omitted, unlike value, which every use must supply.
    @Described
    String[] offset() default {};

    @Described
    String[] value();
}
