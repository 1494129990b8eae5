/*
 * Extends EventDispatch with a stop method and a setter for a RequestData listener.
 */
package org.cocos2dx;

public interface Stoppable extends EventDispatch {
	void stop();

	void setListener(RequestData l);
}
