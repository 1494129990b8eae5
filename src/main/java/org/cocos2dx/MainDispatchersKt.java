/*
 * Helpers for building the main-thread dispatcher from a provider. tryCreate asks the provider for
 * a dispatcher. When that throws, it passes the error to createMissing, which never returns: it
 * rethrows the cause unchanged, or throws IllegalStateException when there is no cause. So a
 * provider failure reaches the caller of tryCreate. isMissing spots a placeholder dispatcher by
 * the type of its immediate form.
 */
package org.cocos2dx;

import java.util.List;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nMainDispatchers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainDispatchers.kt\nkotlinx/coroutines/internal/MainDispatchersKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,134:1\n1#2:135\n*E\n")
public final class MainDispatchersKt {

    public static final boolean ENABLED = false;

    @NonNull
    public static final String NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Never returns normally: rethrows the cause, or reports the missing support.
    public static final MainMissingDispatcher createMissing(Throwable cause, String errorHint) {
        try {
            if (cause != null) {
                throw cause;
            }
            throwMissingError();
            throw new kotlin.KotlinNothingValueException();
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave through sneakyThrow, so the method
            // needs no throws clause. throwMissingError always throws, so the line after it never
            // runs.
            throw sneakyThrow(thrown);
        }
    }

    public static MainMissingDispatcher createMissing$default(Throwable cause, String errorHint, int mask, Object unused) {
        // Bit 1 of mask drops cause and bit 2 drops errorHint; mask 3 passes two nulls and so ends
        // in IllegalStateException.
        return createMissing((mask & 1) != 0 ? null : cause, (mask & 2) != 0 ? null : errorHint);
    }

    public static void noOp() {
    }

    @InternalMarker
    public static final boolean isMissing(@NonNull MainDispatcher dispatcher) {
        return dispatcher.getImmediate() instanceof MainMissingDispatcher;
    }

    @NonNull
    public static final Void throwMissingError() {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @NonNull
    @InternalMarker
    public static final MainDispatcher tryCreate(@NonNull DispatcherProvider provider, @NonNull List<? extends DispatcherProvider> providers) {
        MainDispatcher dispatcher;
        try {
            dispatcher = provider.createDispatcher(providers);
        } catch (Throwable e) {
            dispatcher = createMissing(e, provider.getErrorHint());
        }
        return dispatcher;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased. So any
        // throwable, checked ones too, is thrown as it is, without a ClassCastException.
        throw (T) thrown;
    }
}
