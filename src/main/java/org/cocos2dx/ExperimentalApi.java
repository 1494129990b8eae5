package org.cocos2dx;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.annotation.MustBeDocumented;

/**
 * Marker annotation for APIs whose use requires an explicit opt-in.
 */
@OptInRequirement(level = OptInRequirement.Level.DEFAULT)
@KotlinRetention(RetentionValue.CLASS)
@Documented
@MustBeDocumented
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalApi {
}
