/*
 * Builds a ClearCredentialStateException from a type and a message and returns it for the caller
 * to throw.
 */
package org.cocos2dx;

import android.credentials.ClearCredentialStateException;

public final class ClearCredentialStateExceptionKt {
    public static ClearCredentialStateException newClearCredentialStateException(String type, String message) {
        return new ClearCredentialStateException(type, message);
    }
}
