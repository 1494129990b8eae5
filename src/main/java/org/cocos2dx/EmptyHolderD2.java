/*
 * Declares a final class with no fields, constructors or methods.
 */
package org.cocos2dx;

final public class EmptyHolderD2 {}
