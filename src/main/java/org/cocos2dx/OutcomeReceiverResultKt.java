/*
 * Forwards a value straight to the receiver's onResult callback, with no handling of its own.
 */
package org.cocos2dx;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverResultKt {
    public static void resumeWithValue(OutcomeReceiver outcomeReceiver, Object value) {
        outcomeReceiver.onResult(value);
    }
}
