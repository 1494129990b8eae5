/*
 * Wraps creation of an Android ClearCredentialStateRequest by passing the given Bundle straight to
 * its constructor.
 */
package org.cocos2dx;

import android.credentials.ClearCredentialStateRequest;
import android.os.Bundle;

public final class ClearCredentialRequestFactory {
    public static ClearCredentialStateRequest create(Bundle data) {
        return new ClearCredentialStateRequest(data);
    }
}
