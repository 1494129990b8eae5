/*
 * Adds a timeout clause to a select. When the select registers the clause, a timeMillis of zero or
 * less resumes it at once with Unit. A positive timeMillis instead schedules that resume on the
 * Delay of the select's context, and the returned handle is attached to the select instance.
 */
package org.cocos2dx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Select clauses. */
public final class OnTimeoutKt {
    private OnTimeoutKt() {
    }

    /** A clause that is selected, running {@code block}, when no other clause was within {@code timeMillis}. */
    public static <R> void onTimeout(SelectBuilder<? super R> select, long timeMillis, Function1<? super Continuation<? super R>, ?> block) {
        Function3<Object, SelectInstance<?>, Object, Unit> register = (clause, instance, param) -> {
            if (timeMillis <= 0) {
                instance.tryResume(clause, Unit.INSTANCE);
            } else {
                CoroutineContextHolder context = instance.getContext();
                instance.attachHandle(DelayKt.getDelay(context).invokeOnTimeout(timeMillis, () -> instance.tryResume(clause, Unit.INSTANCE), context));
            }
            return Unit.INSTANCE;
        };
        select.invoke(new SelectClauseImpl(new Object(), register, null), block);
    }
}
