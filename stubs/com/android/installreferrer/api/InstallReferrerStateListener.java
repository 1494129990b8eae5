// Stand-in for the Play Install Referrer library (the Play Store host is not here).
package com.android.installreferrer.api;

/** Told when the connection to the referrer service is set up or lost. */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
