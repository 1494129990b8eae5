package org.cocos2dx;

public final class UnsupportedOperations {
    public static final boolean fail(@ParamMarker Property<?> property) {
        Preconditions.checkNotNull(property, StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw new NotImplementedException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @InlineOnly
    @SinceVersion(version = "1.2")
    public static void noOp(Property property) {
    }
}
