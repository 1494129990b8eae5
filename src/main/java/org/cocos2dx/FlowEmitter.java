package org.cocos2dx;

import kotlin.Unit;

@InternalApi
public final class FlowEmitter<T> implements FlowCollector<T> {
    @NonNull2
    public final SendChannel<T> delegate;

    public FlowEmitter(@NonNull2 SendChannel<? super T> delegate) {
        super();

        this.delegate = (SendChannel<T>) delegate;
    }

    @Override
    @Nullable2
    public Object emit(T value, @NonNull2 Continuation<? super Unit> continuation) {
        final Object result = delegate.send(value, continuation);

        return result == CoroutineBuilders.getCoroutineSuspended()
                ? result
                : Unit.INSTANCE;
    }
}
