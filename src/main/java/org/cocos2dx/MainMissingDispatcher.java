package org.cocos2dx;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.KotlinNothingValueException;

@SourceDebugExtension("SMAP\nMainDispatchers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainDispatchers.kt\nkotlinx/coroutines/internal/MissingMainCoroutineDispatcher\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,134:1\n1#2:135\n*E\n")
public final class MainMissingDispatcher extends MainDispatcher implements DelaySupport {
    @Nullable2
    public final Throwable cause;
    @Nullable2
    public final String message;

    // Default-argument overload: bit 2 of mask means the message was omitted.
    public MainMissingDispatcher(final Throwable cause, final String message, final int mask, final kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(cause, (mask & 2) != 0 ? null : message);
    }
    
    public MainMissingDispatcher(@Nullable2 final Throwable cause, @Nullable2 final String message) {
        this.cause = cause;
        this.message = message;
    }
    
    @Override
    public void scheduleAfterDelay(final long timeMillis, final CancellableContinuation<? super kotlin.Unit> continuation) {
        this.failDelayed(timeMillis, continuation);
    }
    
    @Override
    @NonNull2
    public Handle invokeOnTimeout(final long timeMillis, @NonNull2 final Runnable block, @NonNull2 final CoroutineContextHolder context) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }
    
    @Override
    @DeprecatedApi(
            level = DeprecationSeverity.INTERNAL,
            message = "Deprecated without replacement as an internal method never intended for public use"
    )
    @Nullable2
    public Object delay(final long timeMillis, @NonNull2 final Continuation<? super kotlin.Unit> continuation) {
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
    
    @NonNull2
    public Void failDelayed(final long timeMillis, @NonNull2 final CancellableContinuation<? super kotlin.Unit> continuation) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }
    
    @Override
    public boolean isDispatchNeeded(@NonNull2 final CoroutineContextHolder context) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }
    
    @Override
    @NonNull2
    public MainDispatcher getImmediate() {
        return this;
    }
    
    @Override
    @NonNull2
    public TaskDispatcher limitedParallelism(final int parallelism) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }
    
    @NonNull2
    public Void failDispatch(@NonNull2 final CoroutineContextHolder context, @NonNull2 final Runnable block) {
        this.throwMissingMain();
        throw new KotlinNothingValueException();
    }
    
    @NonNull2
    @Override
    public String toString() {
        return new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(this.cause != null
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cause : "")
                .append(']').toString();
    }
}
