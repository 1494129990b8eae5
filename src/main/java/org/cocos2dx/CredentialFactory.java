/*
 * Builds an android.credentials.Credential from the given id and Bundle, unchanged.
 */
package org.cocos2dx;

import android.credentials.Credential;
import android.os.Bundle;

public final class CredentialFactory {

    public static Credential createCredential(String id, Bundle data) {
        return new Credential(id, data);
    }
}
