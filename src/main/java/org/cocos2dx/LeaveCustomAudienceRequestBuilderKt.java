/*
 * Returns a fresh LeaveCustomAudienceRequest.Builder on each call, so callers never share builder
 * state.
 */
package org.cocos2dx;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class LeaveCustomAudienceRequestBuilderKt {
    public static LeaveCustomAudienceRequest.Builder newLeaveCustomAudienceRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
