package org.cocos2dx;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmField;

public final class ConstantHolder {
    @NonNull
    @JvmField
    public static final Token CONSTANT_ONE = new Token(StringDecoder.decode(new byte[]{}, new byte[]{}));

    @NonNull
    @JvmField
    public static final Token CONSTANT_TWO = new Token(StringDecoder.decode(new byte[]{}, new byte[]{}));

    @NonNull
    @JvmField
    public static final Token CONSTANT_THREE = new Token(StringDecoder.decode(new byte[]{}, new byte[]{}));
}
