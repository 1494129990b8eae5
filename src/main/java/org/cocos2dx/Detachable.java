package org.cocos2dx;

import java.io.InputStream;

/** A stream whose remaining data can be moved to a new stream, leaving this one empty. */
public interface Detachable {
    InputStream detach();
}
