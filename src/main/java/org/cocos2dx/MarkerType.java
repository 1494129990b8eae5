/*
 * Empty interface flagged with InterfaceMarker; implementing it adds a type but no behavior.
 */
package org.cocos2dx;

@InterfaceMarker
public interface MarkerType {
}
