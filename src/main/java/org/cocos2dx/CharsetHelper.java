/*
 * Looks up a Charset by name, checking that the name is non-null before the lookup and that the
 * returned charset is non-null after it.
 */
package org.cocos2dx;

import java.nio.charset.Charset;
import kotlin.internal.InlineOnly;

public final class CharsetHelper {
    @InlineOnly
    public static final Charset forName(String charsetName) {
        NullChecks.checkParameterNotNull(charsetName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Charset charset = Charset.forName(charsetName);
        NullChecks.checkValueNotNull(charset, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return charset;
    }
}
