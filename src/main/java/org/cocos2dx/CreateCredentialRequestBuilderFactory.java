package org.cocos2dx;

import android.credentials.CreateCredentialRequest;
import android.os.Bundle;

public final class CreateCredentialRequestBuilderFactory {
    public static CreateCredentialRequest.Builder create(String str, Bundle bundle, Bundle bundle2) {
        return new CreateCredentialRequest.Builder(str, bundle, bundle2);
    }
}
