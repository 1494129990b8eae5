/*
 * Returns a fresh CustomAudience.Builder on every call, so no builder is shared.
 */
package org.cocos2dx;

import android.adservices.customaudience.CustomAudience;

public final class CustomAudienceBuilderKt {
    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }
}
