package org.cocos2dx;

import java.io.IOException;

/** A stream that knows how many bytes it still holds. */
public interface StreamSource {
    int available() throws IOException;
}
