/*
 * Marker interface that extends Kotlin's KMappedMarker and declares no members.
 */
package org.cocos2dx;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ConvertibleValue extends KMappedMarker {
}
