package org.cocos2dx;

import java.io.UnsupportedEncodingException;

import okio.ByteString;

public final class Base64TokenKt {
    /**
     * Joins [id] and [token] with a separator, Base64-encodes the bytes and
     * returns the result behind a prefix.
     */
    public static String encodeBase64Token(String id, String token) {
        try {
            String idToken = id + StringDecoder.of(new byte[]{}, new byte[]{}) + token;
            String base64Token = ByteString.of(idToken.getBytes(StringDecoder.of(new byte[]{},
                    new byte[]{}))).base64();
            return StringDecoder.of(new byte[]{}, new byte[]{}) + base64Token;
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError();
        }
    }
}
