package org.cocos2dx;

import kotlin.ResultKt;

/** Rethrows the exception of a failed result. */
public final class FailureWrapper {
    private FailureWrapper() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
