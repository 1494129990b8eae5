/*
 * Final class with no members, fields or methods.
 */
package org.cocos2dx;

public final class EmptyHolder2 {
}
