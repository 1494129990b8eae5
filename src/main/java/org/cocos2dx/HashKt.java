package org.cocos2dx;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class HashKt {
    public static String hash(String dbInstanceName, String documentPath) {
        return HashKt.hashWithCharset(dbInstanceName, documentPath, StandardCharsets.UTF_8);
    }

    /**
     * Joins both values with a separator, encodes them in [charset] and returns
     * the encoded form behind a prefix.
     */
    public static String hashWithCharset(String dbInstanceName, String documentPath, Charset charset) {
        String hexString = okio.ByteString.encodeString(dbInstanceName + StringDecoder.of(new byte[]{}, new byte[]{}) + documentPath, charset).hex();
        return StringDecoder.of(new byte[]{}, new byte[]{}) + hexString;
    }
}
