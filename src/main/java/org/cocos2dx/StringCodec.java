package org.cocos2dx;

// Turns a text into bytes with a key and back; XorStringCodec implements it.
// The static decode is a hidden-string stand-in: it decodes nothing and gives back "".
public interface StringCodec {
    static String decode(byte[] data, byte[] key) {
        return "";
    }

    static String decode(String data, String key) {
        return "";
    }

    boolean isSupported(String value);

    byte[] readBytes(String dataString, byte[] keyBytes);
}
