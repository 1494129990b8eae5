/*
 * Runtime type-use annotation carrying an array of strings; it names StringListContainer in
 * RepeatableIn.
 */
package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@RepeatableIn(StringListContainer.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface StringList {
    String[] value();
}
