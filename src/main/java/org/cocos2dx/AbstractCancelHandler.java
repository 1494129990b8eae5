/*
 * Abstract base that adds nothing to CancelHandler; subclasses extend it directly.
 */
package org.cocos2dx;

public abstract class AbstractCancelHandler extends CancelHandler {
}
