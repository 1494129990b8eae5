package org.cocos2dx;

import android.service.credentials.BeginGetCredentialResponse;

/**
 * A factory of {@link BeginGetCredentialResponse.Builder}.
 */
public final class CredentialResponseBuilderFactory {
    /**
     * Creates an instance of {@link BeginGetCredentialResponse.Builder}.
     */
    public static BeginGetCredentialResponse.Builder newBuilder() {
        return new BeginGetCredentialResponse.Builder();
    }
}
