/*
 * Holds nine string constants. Each is set once, when the class is initialized, by decoding two
 * byte arrays and passing both results to PairResolver.resolve.
 */
package org.cocos2dx;

public class EncodedStrings
{
    /**
     * Static fields are set in declaration order the first time the class is used. If any decode
     * or resolve call throws, class initialization fails with ExceptionInInitializerError, and
     * later uses get NoClassDefFoundError. Because these values come from method calls, they are
     * not compile-time constants, so other classes read them at run time instead of inlining them.
     */
    public static final String encodedConstant1 = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String encodedConstant2 = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String encodedConstant3 = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String encodedConstant4 = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String encodedConstant5 = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String encodedConstant6 = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String encodedConstant7 = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String encodedConstant8 = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final String encodedConstant9 = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
}
