package org.cocos2dx;

import kotlin.reflect.KClass;

public final class ResultReader {
    @Nullable2
    public static final String readValue(@NonNull2 KClass<?> property) {
        NullChecks.checkParameterNotNull(property, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return property.getQualifiedName();
    }
}
