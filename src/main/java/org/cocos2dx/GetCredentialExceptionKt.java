/*
 * Builds a GetCredentialException from a type and a message and returns it.
 */
package org.cocos2dx;

import android.credentials.GetCredentialException;

public final class GetCredentialExceptionKt {
    public static GetCredentialException newGetCredentialException(String type, String message) {
        return new GetCredentialException(type, message);
    }
}
