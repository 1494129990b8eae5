/*
 * Implements SelectClause as an immutable holder: the state, body and optional cancel handler
 * passed in are returned as they are by the getters, while onComplete is always
 * CoroutineIntrinsics.noop(). A second constructor takes a bit mask and drops onCancel when the
 * mask has bit value 4 set, so a caller can leave that argument at its default.
 */
package org.cocos2dx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectClauseImpl implements SelectClause {
    @NotNull
    public final Function3<Object, SelectInstance<?>, Object, Unit> body;
    @Nullable
    public final Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> onCancel;
    @NotNull
    public final Function3<Object, Object, Object, Object> onComplete;
    @NotNull
    public final Object state;

    /**
     * Checks mask & 4: a mask of 6 gives 4, so null is stored in place of onCancel, while a mask
     * of 3 gives 0, so the given onCancel is kept.
     */
    public SelectClauseImpl(Object state, Function3 body, Function3 onCancel, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(state, body, (mask & 4) != 0 ? null : onCancel);
    }

    public SelectClauseImpl(@NotNull Object state, @NotNull Function3<Object, ? super SelectInstance<?>, Object, Unit> body,
            @Nullable Function3<? super SelectInstance<?>, Object, Object, ? extends Function1<? super Throwable, Unit>> onCancel) {
        this.state = state;
        // The casts through raw Function3 only narrow the wildcard types to the field types;
        // generics are erased, so nothing is checked at run time.
        this.body = (Function3<Object, SelectInstance<?>, Object, Unit>) (Function3) body;
        this.onCancel = (Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>>) (Function3) onCancel;
        // Always the same no-op; callers cannot supply their own completion function.
        this.onComplete = CoroutineIntrinsics.noop();
    }

    @Override
    @NotNull
    public Function3<Object, SelectInstance<?>, Object, Unit> getBody() {
        return this.body;
    }

    @Override
    @NotNull
    public Object getState() {
        return this.state;
    }

    @Override
    @Nullable
    public Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> getOnCancel() {
        return this.onCancel;
    }

    @Override
    @NotNull
    public Function3<Object, Object, Object, Object> getOnComplete() {
        return this.onComplete;
    }
}
