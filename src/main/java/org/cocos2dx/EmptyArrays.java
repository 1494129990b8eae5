/*
 * Returns a new zero-length array, created as an Object array and cast to the caller's element
 * type.
 */
package org.cocos2dx;

public final class EmptyArrays {
    public static final <T> T[] emptyArray() {
        NullChecks.reifiedOperationMarker(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (T[]) new Object[0];
    }

}
