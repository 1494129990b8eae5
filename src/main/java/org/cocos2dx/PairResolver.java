package org.cocos2dx;

public final class PairResolver {
    public static final XorCipher resolver = new XorCipher();
    public static String resolve(String left, String right) {
        return resolver.decode(ByteDecoder.decode(left, 0), ByteDecoder.decode(right, 0));
    }
}
