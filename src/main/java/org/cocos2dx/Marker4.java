package org.cocos2dx;

/** Marks a Java class that stands for a read-only Kotlin collection type (Kotlin's KMappedMarker). */
public interface Marker4 {
}
