/*
 * Exposes SerializableState.descriptor as a static element key named serializer.
 */
package org.cocos2dx;

@U8
public class SerializerHolder {
    public static final CoroutineContextHolder.ElementKey<SerializableState> serializer = SerializableState.descriptor;
}
