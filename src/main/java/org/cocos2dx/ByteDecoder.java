// Stand-in for the missing hidden-string decoder: it decodes nothing and gives back an empty value.
package org.cocos2dx;

public final class ByteDecoder {

    public static byte[] decode(String data, int flags) {
        return new byte[0];
    }
}
