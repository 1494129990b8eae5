/*
 * Marks a flow collection being stopped early as a CancellationException that carries the
 * FlowCollector passed to its constructor. Overriding fillInStackTrace leaves the trace empty, so
 * no stack walk is done when the exception is created.
 */
package org.cocos2dx;

import java.util.concurrent.CancellationException;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nFlowExceptions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FlowExceptions.kt\nkotlinx/coroutines/flow/internal/AbortFlowException\n+ 2 ArrayIntrinsics.kt\nkotlin/ArrayIntrinsicsKt\n*L\n1#1,30:1\n26#2:31\n*S KotlinDebug\n*F\n+ 1 FlowExceptions.kt\nkotlinx/coroutines/flow/internal/AbortFlowException\n*L\n17#1:31\n*E\n")
public final class AbortFlowException extends CancellationException {

    /**
     * Transient, so the collector is not written out if the exception is serialized; JvmField
     * exposes it as a plain public field.
     */
    @JvmField
    @NotNull
    public final transient FlowCollector<?> owner;

    public AbortFlowException(@NotNull FlowCollector<?> owner) {
        super(StringDecoder.decode(new byte[] {}, new byte[] {}));
        this.owner = owner;
    }

    /** Leaves the stack trace empty instead of capturing it. */
    @Override
    @NotNull
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
