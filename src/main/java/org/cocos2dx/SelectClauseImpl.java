package org.cocos2dx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectClauseImpl implements SelectClause {
    @NonNull2
    public final Function3<Object, SelectInstance<?>, Object, Unit> body;
    @Nullable2
    public final Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> onCancel;
    @NonNull2
    public final Function3<Object, Object, Object, Object> onComplete;
    @NonNull2
    public final Object state;

    public SelectClauseImpl(Object state, Function3 body, Function3 onCancel, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(state, body, (mask & 4) != 0 ? null : onCancel);
    }

    public SelectClauseImpl(@NonNull2 Object state, @NonNull2 Function3<Object, ? super SelectInstance<?>, Object, Unit> body,
            @Nullable2 Function3<? super SelectInstance<?>, Object, Object, ? extends Function1<? super Throwable, Unit>> onCancel) {
        this.state = state;
        this.body = (Function3<Object, SelectInstance<?>, Object, Unit>) (Function3) body;
        this.onCancel = (Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>>) (Function3) onCancel;
        this.onComplete = CoroutineIntrinsics.noop();
    }

    @Override
    @NonNull2
    public Function3<Object, SelectInstance<?>, Object, Unit> getBody() {
        return this.body;
    }

    @Override
    @NonNull2
    public Object getState() {
        return this.state;
    }

    @Override
    @Nullable2
    public Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> getOnCancel() {
        return this.onCancel;
    }

    @Override
    @NonNull2
    public Function3<Object, Object, Object, Object> getOnComplete() {
        return this.onComplete;
    }
}
