/*
 * Wraps a coroutine block in a CoroutineBase subclass: the constructor builds an unintercepted
 * continuation with this object as both receiver and completion, and onStart launches it
 * cancellably.
 */
package org.cocos2dx;

import androidx.annotation.NonNull;

public final class AsyncProducer<T> extends CoroutineBase<T> {
    @NonNull
    public final Continuation<Object> continuation;

    public AsyncProducer(@NonNull CoroutineContextHolder parentContext, @NonNull kotlin.jvm.functions.Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        super(parentContext, false);
        this.continuation = CoroutineBuilders.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        CoroutineUtils.startCancellable(this.continuation, this);
    }
}
