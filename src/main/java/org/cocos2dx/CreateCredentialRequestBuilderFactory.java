/*
 * Creates an Android CreateCredentialRequest.Builder from a credential type and two bundles,
 * credential data and then candidate query data, in the builder's constructor order.
 */
package org.cocos2dx;

import android.credentials.CreateCredentialRequest;
import android.os.Bundle;

public final class CreateCredentialRequestBuilderFactory {
    public static CreateCredentialRequest.Builder create(String type, Bundle credentialData, Bundle candidateQueryData) {
        return new CreateCredentialRequest.Builder(type, credentialData, candidateQueryData);
    }
}
