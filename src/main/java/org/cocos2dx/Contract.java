/*
 * Declares Contract, which adds no members beyond those BaseContract declares.
 */
package org.cocos2dx;

public interface Contract extends BaseContract {

}
