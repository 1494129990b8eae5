package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierMarker
public @interface WhenAnnotation {
    /**
     * When to apply this annotation.
     * Defaults to WhenState.ALWAYS.
     */
    WhenState when() default WhenState.ALWAYS;

    /**
     * Resolves the When condition based on the annotated element's value.
     */
    class WhenResolver implements AnnotationHandler<WhenAnnotation> {
        @Override
        public WhenState handle(WhenAnnotation annotation, Object value) {
            return value == null ? WhenState.NEVER : WhenState.ALWAYS;
        }
    }
}
