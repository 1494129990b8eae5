/*
 * Adds a type parameter Q to MarkerBase without declaring any members.
 */
package org.cocos2dx;

public interface TypedMarker<Q> extends MarkerBase {
}
