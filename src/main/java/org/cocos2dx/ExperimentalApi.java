package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation for APIs whose use requires an explicit opt-in.
 */
@OptInRequirement(level = OptInRequirement.Level.DEFAULT)
@KotlinRetention(RetentionValue.CLASS)
@Documented
@Repeatable3
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalApi {
}
