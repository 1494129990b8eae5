/*
 * Immutable holder of a single long; reset has an empty body and is marked @DoNotCall for Error
 * Prone.
 */
package org.cocos2dx;

import com.google.errorprone.annotations.DoNotCall;

public final class Stamp {
    public final long value;

    public Stamp(long value) {
        this.value = value;
    }

    @Deprecated
    @DoNotCall
    public void reset() {
    }
}
