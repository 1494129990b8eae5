/*
 * Null-tolerant hash helper that returns the object's hashCode, or 0 for null.
 */
package org.cocos2dx;

import kotlin.SinceKotlin;

public final class HashUtil
{
  @InlineOnly
  @SinceKotlin(version="1.3")
  public static final int hash(Object obj)
  {
    return obj != null ? obj.hashCode() : 0;
  }
}
