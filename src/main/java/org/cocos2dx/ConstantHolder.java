package org.cocos2dx;

import androidx.annotation.NonNull;

public final class ConstantHolder {
    @NonNull
    @ExtraAnno
    public static final Token CONSTANT_ONE = new Token(StringDecoder.decode(new byte[]{}, new byte[]{}));

    @NonNull
    @ExtraAnno
    public static final Token CONSTANT_TWO = new Token(StringDecoder.decode(new byte[]{}, new byte[]{}));

    @NonNull
    @ExtraAnno
    public static final Token CONSTANT_THREE = new Token(StringDecoder.decode(new byte[]{}, new byte[]{}));
}
