/*
 * Annotation like DeprecatedApi, except the severity level must be given explicitly.
 */
package org.cocos2dx;

public @interface DeprecationNotice {
    DeprecationSeverity level();

    String message();

    Replacement replaceWith() default @Replacement(expression = "", imports = {});
}
