/*
 * Ties a Future to coroutine cancellation by wrapping it in a FutureCanceller. The wrapper is
 * attached either to a cancellable continuation or to a job, and the job's returned handle is
 * passed back.
 */
package org.cocos2dx;

import java.util.concurrent.Future;
import androidx.annotation.NonNull;

public final class FutureBridge {
    public static final void attachFuture(@NonNull CancellableContinuation<?> continuation, @NonNull Future<?> future) {
        continuation.attachHandle(new FutureCanceller(future));
    }

    @NonNull
    @InternalMarker
    public static final Handle fromFuture(@NonNull Job job, @NonNull Future<?> future) {
        return job.invokeOnCancellation(new FutureCanceller(future));
    }
}
