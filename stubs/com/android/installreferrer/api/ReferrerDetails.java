// Stand-in for the Play Install Referrer library (the Play Store host is not here).
package com.android.installreferrer.api;

/** The install referrer and its click and install times. */
public class ReferrerDetails {
    private final String installReferrer;
    private final boolean googlePlayInstant;
    private final long clickSeconds;
    private final long clickServerSeconds;
    private final long installBeginSeconds;
    private final long installBeginServerSeconds;

    /**
     * Takes each value directly and returns it unchanged from its getter; the library's class
     * instead reads them from a Bundle the Play service returns.
     */
    public ReferrerDetails(String installReferrer, boolean googlePlayInstant, long clickSeconds,
            long clickServerSeconds, long installBeginSeconds, long installBeginServerSeconds) {
        this.installReferrer = installReferrer;
        this.googlePlayInstant = googlePlayInstant;
        this.clickSeconds = clickSeconds;
        this.clickServerSeconds = clickServerSeconds;
        this.installBeginSeconds = installBeginSeconds;
        this.installBeginServerSeconds = installBeginServerSeconds;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public boolean getGooglePlayInstantParam() {
        return googlePlayInstant;
    }

    public long getReferrerClickTimestampSeconds() {
        return clickSeconds;
    }

    public long getReferrerClickTimestampServerSeconds() {
        return clickServerSeconds;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginSeconds;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return installBeginServerSeconds;
    }
}
