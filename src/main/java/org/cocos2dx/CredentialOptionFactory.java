package org.cocos2dx;

import android.os.Bundle;
import android.service.credentials.BeginGetCredentialOption;

/**
 * A factory of {@link BeginGetCredentialOption}.
 */
public final class CredentialOptionFactory {
    /**
     * Creates an instance of {@link BeginGetCredentialOption}.
     */
    public static BeginGetCredentialOption create(
            String id, String type, Bundle candidateQueryData
    ) {
        return new BeginGetCredentialOption(id, type, candidateQueryData);
    }
}
