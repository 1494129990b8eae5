package org.cocos2dx;

public final class ResultReader {
    @Nullable2
    public static final String readValue(@NonNull2 JavaPropertyMarker<?> property) {
        Preconditions2.checkParameterNotNull(property, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return property.getValue();
    }
}
