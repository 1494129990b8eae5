package org.cocos2dx;

import java.nio.charset.Charset;

public final class CharsetHelper {
    @T7
    public static final Charset forName(String charsetName) {
        NullChecks.checkParameterNotNull(charsetName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Charset charset = Charset.forName(charsetName);
        NullChecks.checkValueNotNull(charset, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return charset;
    }
}
