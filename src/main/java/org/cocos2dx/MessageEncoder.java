/*
 * Wraps an output stream that compresses what is written. MessageWriter closes the returned stream
 * before reading the output.
 */
package org.cocos2dx;

import java.io.IOException;
import java.io.OutputStream;

/** Compresses a message. */
public interface MessageEncoder {
    OutputStream compress(OutputStream os) throws IOException;
}
