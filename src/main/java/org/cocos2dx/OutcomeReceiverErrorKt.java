/*
 * Forwards an error straight to the receiver's onError callback, with no handling of its own.
 */
package org.cocos2dx;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverErrorKt {
    public static void resumeWithError(OutcomeReceiver outcomeReceiver, Throwable error) {
        outcomeReceiver.onError(error);
    }
}
