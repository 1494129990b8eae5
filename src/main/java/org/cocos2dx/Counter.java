package org.cocos2dx;

import com.google.errorprone.annotations.DoNotCall;

public final class Counter {
    public final long value;

    public Counter(long value) {
        this.value = value;
    }

    @Deprecated
    @DoNotCall
    public void reset() {
    }
}
