// Stand-in for the missing hidden-string decoder: it decodes nothing and gives back an empty value.
package org.cocos2dx;

public final class nG {

    public static String bz(byte[] data, byte[] key) {
        return "";
    }
}
