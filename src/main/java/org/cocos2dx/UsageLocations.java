/*
 * Annotation holding an array of TargetValue entries; the element has no default, so each use must
 * supply it.
 */
package org.cocos2dx;

public @interface UsageLocations {
    TargetValue[] value();
}
