package org.cocos2dx;

public final class CoroutineHolder implements Marker7 {
    @NonNull2
    public final TriFunction<Object, Continuation2<?>, Object, UnitValue> body;
    @Nullable2
    public final TriFunction<Continuation2<?>, Object, Object, Callback2<Throwable, UnitValue>> onCancel;
    @NonNull2
    public final TriFunction<Object, Object, Object, Object> onComplete;
    @NonNull2
    public final Object state;

    public CoroutineHolder(Object state, TriFunction body, TriFunction onCancel, int mask, ConstructorMarker marker) {
        this(state, body, (mask & 4) != 0 ? null : onCancel);
    }

    public CoroutineHolder(@NonNull2 Object state, @NonNull2 TriFunction<Object, ? super Continuation2<?>, Object, UnitValue> body,
            @Nullable2 TriFunction<? super Continuation2<?>, Object, Object, ? extends Callback2<? super Throwable, UnitValue>> onCancel) {
        this.state = state;
        this.body = (TriFunction<Object, Continuation2<?>, Object, UnitValue>) (TriFunction) body;
        this.onCancel = (TriFunction<Continuation2<?>, Object, Object, Callback2<Throwable, UnitValue>>) (TriFunction) onCancel;
        this.onComplete = CoroutineIntrinsics.noop();
    }

    @Override
    @NonNull2
    public TriFunction<Object, Continuation2<?>, Object, UnitValue> getBody() {
        return this.body;
    }

    @Override
    @NonNull2
    public Object getState() {
        return this.state;
    }

    @Override
    @Nullable2
    public TriFunction<Continuation2<?>, Object, Object, Callback2<Throwable, UnitValue>> getOnCancel() {
        return this.onCancel;
    }

    @Override
    @NonNull2
    public TriFunction<Object, Object, Object, Object> getOnComplete() {
        return this.onComplete;
    }
}
