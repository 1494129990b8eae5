package org.cocos2dx;

import androidx.annotation.NonNull;

public final class AsyncProducer<T> extends CoroutineBase<T> {
    @NonNull
    public final Resumable<UnitType> result;

    public AsyncProducer(@NonNull CoroutineContextHolder parentContext, @NonNull ScopedBlock<? super ScopeHandle, ? super Resumable<? super T>, ? extends Object> block) {
        super(parentContext, false);
        this.result = CoroutineBuilders.createCoroutine(block, this, this);
    }

    @Override
    public void onStart() {
        CoroutineUtils.startCancellable(this.result, this);
    }
}
