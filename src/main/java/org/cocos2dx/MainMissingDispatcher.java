package org.cocos2dx;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.KotlinNothingValueException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nMainDispatchers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainDispatchers.kt\nkotlinx/coroutines/internal/MissingMainCoroutineDispatcher\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,134:1\n1#2:135\n*E\n")
public final class MainMissingDispatcher extends MainDispatcher implements DelaySupport {
    @Nullable
    public final Throwable cause;
    @Nullable
    public final String message;

    // Default-argument overload: bit 2 of mask means the message was omitted.
    public MainMissingDispatcher(final Throwable cause, final String message, final int mask, final kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(cause, (mask & 2) != 0 ? null : message);
    }
    
    public MainMissingDispatcher(@Nullable final Throwable cause, @Nullable final String message) {
        this.cause = cause;
        this.message = message;
    }
    
    @Override
    public void scheduleAfterDelay(final long timeMillis, final CancellableContinuation<? super kotlin.Unit> continuation) {
        this.failDelayed(timeMillis, continuation);
    }
    
    @Override
    @NotNull
    public Handle invokeOnTimeout(final long timeMillis, @NotNull final Runnable block, @NotNull final CoroutineContextHolder context) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }
    
    @Override
    @DeprecatedApi(
            level = DeprecationSeverity.INTERNAL,
            message = "Deprecated without replacement as an internal method never intended for public use"
    )
    @Nullable
    public Object delay(final long timeMillis, @NotNull final Continuation<? super kotlin.Unit> continuation) {
        return DelaySupport.Defaults.delay(this, timeMillis, continuation);
    }
    
    @Override
    public void dispatchTask(final CoroutineContextHolder context, final Runnable block) {
        this.failDispatch(context, block);
    }
    
    public final Void throwMissingMain() {
        if (this.cause == null) {
            MainDispatchersKt.throwMissingError();
            throw new KotlinNothingValueException();
        }
        final StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String message = this.message;
        String concat;
        if (message == null || (concat = StringDecoder.decode(new byte[]{}, new byte[]{}) + message) == null) {
            concat = "";
        }
        throw new IllegalStateException(builder.append(concat).toString(), this.cause);
    }
    
    @NotNull
    public Void failDelayed(final long timeMillis, @NotNull final CancellableContinuation<? super kotlin.Unit> continuation) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }
    
    @Override
    public boolean isDispatchNeeded(@NotNull final CoroutineContextHolder context) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }
    
    @Override
    @NotNull
    public MainDispatcher getImmediate() {
        return this;
    }
    
    @Override
    @NotNull
    public TaskDispatcher limitedParallelism(final int parallelism) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }
    
    @NotNull
    public Void failDispatch(@NotNull final CoroutineContextHolder context, @NotNull final Runnable block) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }
    
    @NotNull
    @Override
    public String toString() {
        return new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(this.cause != null
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cause : "")
                .append(']').toString();
    }
}
