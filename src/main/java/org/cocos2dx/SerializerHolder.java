package org.cocos2dx;

@U8
public class SerializerHolder {
    public static final ContextHolder.Key<ContextSerializer> serializer = ContextSerializer.KEY;
}
