/*
 * Creates an Android CredentialOption.Builder from a credential type and two bundles, retrieval
 * data and then candidate query data, in the builder's constructor order.
 */
package org.cocos2dx;

import android.credentials.CredentialOption;
import android.os.Bundle;

public final class CredentialOptionBuilderFactory {
    public static CredentialOption.Builder create(String type, Bundle credentialRetrievalData, Bundle candidateQueryData) {
        return new CredentialOption.Builder(type, credentialRetrievalData, candidateQueryData);
    }
}
