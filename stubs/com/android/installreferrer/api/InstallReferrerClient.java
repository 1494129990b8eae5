// Stand-in for the Play Install Referrer library (the Play Store host is not here).
// It answers from the referrer that a run or a test sets with setReferrer, and reports
// the service as unavailable while none is set.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

public class InstallReferrerClient {
    private static volatile ReferrerDetails referrer;
    private boolean connected;

    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
    }

    public static final class Builder {
        Builder(Context context) {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    /** Sets the referrer the service answers with; null makes it unavailable. */
    public static void setReferrer(ReferrerDetails details) {
        referrer = details;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(InstallReferrerStateListener listener) {
        connected = referrer != null;
        listener.onInstallReferrerSetupFinished(connected
                ? InstallReferrerResponse.OK : InstallReferrerResponse.SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!connected) throw new RemoteException("not connected");
        return referrer;
    }

    public void endConnection() {
        connected = false;
    }
}
