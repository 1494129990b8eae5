// Stand-in for the missing hidden-string decoder: it decodes nothing and gives back an empty value.
package org.cocos2dx;

public final class PQ {

    public static String bz(String data, String key) {
        return "";
    }
}
