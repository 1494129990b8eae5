package org.cocos2dx;

import android.app.slice.Slice;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.CredentialEntry;

/**
 * A factory of {@link CredentialEntry}.
 */
public final class CredentialEntryFactory {
    /**
     * Creates an instance of {@link CredentialEntry}.
     */
    public static CredentialEntry create(
            BeginGetCredentialOption beginGetCredentialOption,
            Slice slice
    ) {
        return new CredentialEntry(beginGetCredentialOption, slice);
    }
}
