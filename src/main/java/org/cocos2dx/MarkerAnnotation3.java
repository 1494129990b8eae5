/*
 * Declares a marker annotation with no elements, kept at runtime so reflection can read it.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allowed only on type parameters and type uses; the last two meta-annotations tie it to
 * MarkerQuantity and MarkerBinding.
 */
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@QuantityPrefix(prefix = Prefixes.DEFAULT, quantity = MarkerQuantity.class)
@BoundTo(MarkerBinding.class)
public @interface MarkerAnnotation3 {
}
