/*
 * Returns a new TrustedBiddingData.Builder on every call; nothing is cached or shared.
 */
package org.cocos2dx;

import android.adservices.customaudience.TrustedBiddingData;

public final class TrustedBiddingDataBuilderKt {
    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
