package org.cocos2dx;

public final class HashUtil
{
  @InlineOnly
  @SinceVersion(version="1.3")
  public static final int hash(Object obj)
  {
    return obj != null ? obj.hashCode() : 0;
  }
}
