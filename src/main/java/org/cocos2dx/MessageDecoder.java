/*
 * Wraps an input stream in one whose reads give decompressed bytes.
 */
package org.cocos2dx;

import java.io.IOException;
import java.io.InputStream;

/** Decompresses a message. */
public interface MessageDecoder {
    InputStream decompress(InputStream is) throws IOException;
}
