// Stand-in for the missing hidden-string decoder: it decodes nothing and gives back an empty value.
package org.cocos2dx;

public final class StringDecoder2 {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }
}
