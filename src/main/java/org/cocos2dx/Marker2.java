/*
 * An empty interface tagged with MarkerAnnotation; it declares no members.
 */
package org.cocos2dx;

@MarkerAnnotation
public interface Marker2 {
}
