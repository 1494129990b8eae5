package org.cocos2dx;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Helpers for starting and suspending coroutines. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** The marker a suspending call returns when it has suspended instead of producing its result. */
    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
