/*
 * Returns a new, empty AdData.Builder on each call; nothing is cached.
 */
package org.cocos2dx;

import android.adservices.common.AdData;

public final class AdDataBuilderKt {
    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }
}
