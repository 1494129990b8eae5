/*
 * Adapts a send channel to the flow-collector interface, so each value emitted into the flow is
 * passed straight to that channel's send.
 */
package org.cocos2dx;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalApi
public final class FlowEmitter<T> implements FlowCollector<T> {
    @NotNull
    public final SendChannel<T> delegate;

    public FlowEmitter(@NotNull SendChannel<? super T> delegate) {
        super();

        this.delegate = (SendChannel<T>) delegate;
    }

    @Override
    @Nullable
    public Object emit(T value, @NotNull Continuation<? super Unit> continuation) {
        // send either finishes at once or returns the suspension marker; the marker is passed back
        // so the caller suspends, and any other result is replaced by Unit.INSTANCE.
        final Object result = delegate.send(value, continuation);

        return result == CoroutineBuilders.getCoroutineSuspended()
                ? result
                : Unit.INSTANCE;
    }
}
