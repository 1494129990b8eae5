/*
 * Builds a CreateCredentialException from a type and a message and returns it for the caller to
 * throw.
 */
package org.cocos2dx;

import android.credentials.CreateCredentialException;

public final class CreateCredentialExceptionKt {
    public static CreateCredentialException newCreateCredentialException(String type, String message) {
        return new CreateCredentialException(type, message);
    }
}
