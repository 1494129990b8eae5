/*
 * Converts a text string into a byte array through one method.
 */
package org.cocos2dx;

public interface ByteSource {
	byte[] toBytes(String text);
}
