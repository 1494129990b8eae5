// Stand-in for the missing hidden-string decoder: it decodes nothing and gives back an empty value.
package org.cocos2dx;

public final class ByteMask {

    public static byte[] unmask(byte[] data, byte[] key) {
        return new byte[0];
    }
}
