package org.cocos2dx;

import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public final class GetCredentialRequestBuilderFactory {
    public static GetCredentialRequest.Builder create(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }
}
