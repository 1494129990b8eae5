/*
 * Returns a fresh JoinCustomAudienceRequest.Builder on each call, so callers never share builder
 * state.
 */
package org.cocos2dx;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public final class JoinCustomAudienceRequestBuilderKt {
    public static JoinCustomAudienceRequest.Builder newJoinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
