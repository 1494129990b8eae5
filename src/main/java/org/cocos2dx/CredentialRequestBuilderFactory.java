package org.cocos2dx;

import android.service.credentials.BeginGetCredentialRequest;

/**
 * A factory of {@link BeginGetCredentialRequest.Builder}.
 */
public final class CredentialRequestBuilderFactory {
    /**
     * Creates an instance of {@link BeginGetCredentialRequest.Builder}.
     */
    public static BeginGetCredentialRequest.Builder newBuilder() {
        return new BeginGetCredentialRequest.Builder();
    }
}
