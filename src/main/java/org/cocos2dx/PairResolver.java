/*
 * Runs both strings through ByteDecoder, then decodes the pair with one shared XorCipher.
 */
package org.cocos2dx;

public final class PairResolver {
    public static final XorCipher cipher = new XorCipher();
    public static String resolve(String left, String right) {
        return cipher.decode(ByteDecoder.decode(left, 0), ByteDecoder.decode(right, 0));
    }
}
