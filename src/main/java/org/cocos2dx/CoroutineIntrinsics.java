package org.cocos2dx;

import kotlin.jvm.functions.Function3;

/** Shared functions of the coroutine machinery. */
public final class CoroutineIntrinsics {
    private static final Function3<Object, Object, Object, Object> NOOP = (clause, param, result) -> null;

    private CoroutineIntrinsics() {
    }

    /** The marker a suspending call returns when it has suspended. */
    public static Object coroutineSuspended() {
        return CoroutineBuilders.getCoroutineSuspended();
    }

    /** A completion step that does nothing and gives back null. */
    public static Function3<Object, Object, Object, Object> noop() {
        return NOOP;
    }
}
