package org.cocos2dx;

import android.credentials.CredentialOption;
import android.os.Bundle;

public final class CredentialOptionBuilderFactory {
    public static CredentialOption.Builder create(String str, Bundle bundle, Bundle bundle2) {
        return new CredentialOption.Builder(str, bundle, bundle2);
    }
}
