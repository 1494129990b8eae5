/*
 * Builds CancellationException objects that carry a cause, which that exception's own constructors
 * cannot take.
 */
package org.cocos2dx;

import java.util.concurrent.CancellationException;

/** Making cancellation exceptions with a cause. */
public final class CancellationFactory {
    private CancellationFactory() {
    }

    public static CancellationException create(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        // The exception is brand new, so initCause cannot meet an already-set cause and throw
        // IllegalStateException.
        exception.initCause(cause);
        return exception;
    }
}
