/*
 * Creates an Android GetCredentialRequest.Builder by passing the given Bundle straight to its
 * constructor.
 */
package org.cocos2dx;

import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public final class GetCredentialRequestBuilderFactory {
    public static GetCredentialRequest.Builder create(Bundle data) {
        return new GetCredentialRequest.Builder(data);
    }
}
