/*
 * Runtime-retained annotation on type uses and type parameters that holds className, params and
 * methodName arrays, under the AnyMethodRef qualifier parent.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierParent(AnyMethodRef.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodRef {
    String[] className();
    int[] params();
    String[] methodName();
}
