package org.cocos2dx;

import kotlin.Unit;

@InternalApi
public final class FlowEmitter<T> implements c2<T> {
    @NonNull2
    public final ED<T> delegate;

    public FlowEmitter(@NonNull2 ED<? super T> delegate) {
        super();

        this.delegate = (ED<T>) delegate;
    }

    @Override
    @Nullable2
    public Object emit(T value, @NonNull2 Continuation<? super Unit> continuation) {
        final Object result = delegate.cc(value, continuation);

        return result == CoroutineBuilders.getCoroutineSuspended()
                ? result
                : Unit.INSTANCE;
    }
}
