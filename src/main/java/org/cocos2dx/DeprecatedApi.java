/*
 * Annotation with a required message, a severity defaulting to WARNING, and an empty replacement.
 */
package org.cocos2dx;

public @interface DeprecatedApi {
    DeprecationSeverity level() default DeprecationSeverity.WARNING;

    String message();

    Replacement replaceWith() default @Replacement(expression = "", imports = {});
}
