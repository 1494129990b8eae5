package org.cocos2dx;

import java.util.concurrent.Future;

/** Cancels a future when the job or continuation it is registered on is cancelled. */
public final class FutureCanceller extends CancelHandler {
    private final Future<?> future;

    public FutureCanceller(Future<?> future) {
        this.future = future;
    }

    @Override
    public void handleFailure(Throwable cause) {
        if (cause != null) {
            future.cancel(false);
        }
    }
}
