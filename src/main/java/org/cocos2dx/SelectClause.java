package org.cocos2dx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A clause a select waits on: its state, what registers it, what it does on cancel and when it completes. */
public interface SelectClause {
    Function3<Object, SelectInstance<?>, Object, Unit> getBody();

    Object getState();

    Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> getOnCancel();

    Function3<Object, Object, Object, Object> getOnComplete();
}
