package org.cocos2dx;

import kotlin.jvm.functions.Function1;

/** The builder of a select: each clause registered with its block; the block of the clause selected first gives the result. */
public interface SelectBuilder<R> {
    void invoke(SelectClause clause, Function1<? super Continuation<? super R>, ?> block);
}
