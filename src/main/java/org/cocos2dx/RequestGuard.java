/*
 * Reports, through one boolean method, whether the implementer is enabled.
 */
package org.cocos2dx;

public interface RequestGuard {
	boolean isEnabled();
}
