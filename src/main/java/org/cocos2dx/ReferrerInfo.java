/*
 * Holds the Play install referrer data for the app and caches one copy in a static field that
 * every caller shares. load returns that cached copy if there is one. Otherwise it reads a JSON
 * file from the app's files directory, and only when that file is absent does it ask the Install
 * Referrer service, blocking for up to 10 seconds for the answer. A service answer with a
 * non-empty referrer is stored through setInstance and written as toJson text to a file in the
 * same directory. fromJson and fromJsonString build instances from JSON, the first with lenient
 * key lookup and the second with strict lookup.
 */
package org.cocos2dx;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReferrerInfo {
    /**
     * Process-wide cache read and written by getInstance, setInstance and load; it is null until
     * one of them stores a value, and load can also store null when a saved file fails to parse.
     */
    @Nullable
    public static ReferrerInfo instance;

    /**
     * Name of the file under Context.getFilesDir() that load checks and reads before it contacts
     * the referrer service.
     */
    public static final String referrerFileName =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});

    /**
     * Referrer string exactly as reported by the service or read from JSON; no format check is
     * made on it here.
     */
    @NotNull
    public final String referrer;
    /**
     * The four timestamps are kept in the units they arrive in; from the service these are the
     * seconds-based ReferrerDetails values, on both the client side and the server side.
     */
    public final long clickTimestamp;
    public final long clickTimestampServer;
    public final long installBeginTimestamp;
    public final long installBeginTimestampServer;
    public final boolean googlePlayInstantParam;

    public static ReferrerInfo getInstance() {
        return ReferrerInfo.instance;
    }

    /**
     * Replaces any earlier cached value with the argument and returns that argument, so the call
     * can be used inline as an expression.
     */
    public static ReferrerInfo setInstance(ReferrerInfo referrerInfo) {
        ReferrerInfo.instance = referrerInfo;
        return referrerInfo;
    }

    public ReferrerInfo(@NotNull String referrer,
                        boolean googlePlayInstantParam,
                        long clickTimestamp,
                        long clickTimestampServer,
                        long installBeginTimestamp,
                        long installBeginTimestampServer) {
        this.referrer = referrer;
        this.googlePlayInstantParam = googlePlayInstantParam;
        this.clickTimestamp = clickTimestamp;
        this.clickTimestampServer = clickTimestampServer;
        this.installBeginTimestamp = installBeginTimestamp;
        this.installBeginTimestampServer = installBeginTimestampServer;
    }

    /**
     * Lenient builder: a missing key gives a default rather than an error, with optString giving
     * an empty string, optBoolean false and optLong 0. An empty JSONObject therefore yields an
     * instance whose referrer is "" and whose timestamps are all 0; only a null argument returns
     * null.
     */
    public static ReferrerInfo fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return new ReferrerInfo(
                jsonObject.optString(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})),
                jsonObject.optBoolean(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})),
                jsonObject.optLong(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})),
                jsonObject.optLong(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})),
                jsonObject.optLong(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})),
                jsonObject.optLong(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}))
        );
    }

    /**
     * Strict parser: getString, getBoolean and getLong throw JSONException when a key is missing
     * or its value cannot be converted, and that exception makes the method return null. Text
     * missing even one of the six fields gives null where fromJson would give defaults, and
     * malformed text fails the same way inside the JSONObject constructor.
     */
    @Nullable
    public static ReferrerInfo fromJsonString(@NotNull String jsonString) {
        try {
            final JSONObject jsonObject = new JSONObject(jsonString);
            String referrer = jsonObject.getString(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            boolean googlePlayInstantParam = jsonObject.getBoolean(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            long clickTimestamp = jsonObject.getLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            long clickTimestampServer = jsonObject.getLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            long installBeginTimestamp = jsonObject.getLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            long installBeginTimestampServer = jsonObject.getLong(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            return new ReferrerInfo(referrer, googlePlayInstantParam, clickTimestamp,
                    clickTimestampServer, installBeginTimestamp, installBeginTimestampServer);
        } catch (JSONException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
    }

    /**
     * Tries the cache, then the saved file, then a live service query, and blocks the calling
     * thread for up to 10 seconds in the service case.
     */
    public static ReferrerInfo load(Context context) {
        if (ReferrerInfo.instance != null) {
            return ReferrerInfo.instance;
        }
        File referrerFile = new File(context.getFilesDir(), referrerFileName);
        // An existing file ends the lookup even when it is empty or fails to parse: the cache,
        // which is null on this path, stays null or is set to null by fromJsonString, and the
        // service is not asked.
        if (referrerFile.isFile()) {
            String referrerText = FileUtils.readText(referrerFile);
            if (!TextUtils.isEmpty(referrerText)) {
                ReferrerInfo.instance = ReferrerInfo.fromJsonString(referrerText);
            }
            return ReferrerInfo.instance;
        }
        // Count of one, released by whichever callback runs first, setup-finished or disconnected,
        // so the wait below ends as soon as the service has answered either way.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Any other response code skips reading the referrer but still falls through to
                // close the connection and release the latch.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        ReferrerDetails referrerDetails = client.getInstallReferrer();
                        // A null result or an empty referrer counts as no data: nothing is cached
                        // or written, and load returns null unless the cache was set elsewhere.
                        if (referrerDetails != null && !TextUtils.isEmpty(referrerDetails.getInstallReferrer())) {
                            setInstance(new ReferrerInfo(
                                    referrerDetails.getInstallReferrer(),
                                    referrerDetails.getGooglePlayInstantParam(),
                                    referrerDetails.getReferrerClickTimestampSeconds(),
                                    referrerDetails.getReferrerClickTimestampServerSeconds(),
                                    referrerDetails.getInstallBeginTimestampSeconds(),
                                    referrerDetails.getInstallBeginTimestampServerSeconds()));
                            // Writes the toJson text of the instance stored on the line above to a
                            // file in the app's files directory.
                            FileUtils.writeBytes(new File(context.getFilesDir(),
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{})), ReferrerInfo.getInstance().toJson().toString().getBytes());
                        }
                    } catch (RemoteException e) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                // The connection is closed after every response code, and any failure while
                // closing is caught, so the latch below is still released.
                try {
                    client.endConnection();
                } catch (Exception e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                countDownLatch.countDown();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Releases the waiting caller without setting the cache, so in this case load
                // returns null unless another path has set it.
                countDownLatch.countDown();
            }
        });
        // The boolean result of await is ignored: on timeout or interruption, load returns
        // whatever the cache holds at that moment, which is null if the service has not answered
        // yet.
        try {
            //noinspection ResultOfMethodCallIgnored
            countDownLatch.await(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return ReferrerInfo.instance;
    }

    public final boolean isGooglePlayInstantParam() {
        return googlePlayInstantParam;
    }

    public final long getInstallBeginTimestamp() {
        return installBeginTimestamp;
    }

    public final long getInstallBeginTimestampServer() {
        return installBeginTimestampServer;
    }

    @NotNull
    public final String getReferrer() {
        return referrer;
    }

    public final long getClickTimestamp() {
        return clickTimestamp;
    }

    public final long getClickTimestampServer() {
        return clickTimestampServer;
    }

    /**
     * True when the decoded substring appears anywhere in the referrer; this is a plain
     * case-sensitive String.contains check, with no parsing of referrer parameters.
     */
    public boolean hasReferrerMarker() {
        return referrer.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Builds a new object on each call holding all six fields; if a put throws, the keys added
     * before it are kept, the rest are missing, and the partial object is still returned.
     */
    @NotNull
    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    referrer);
            jsonObject.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    googlePlayInstantParam);
            jsonObject.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    clickTimestamp);
            jsonObject.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    clickTimestampServer);
            jsonObject.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    installBeginTimestamp);
            jsonObject.put(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    installBeginTimestampServer);
        } catch (JSONException e) {
            //ignore
        }
        return jsonObject;
    }

    /**
     * Compares all six fields by value, with the referrer compared by String.equals; any object
     * that is not a ReferrerInfo, including null, is unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ReferrerInfo)) {
            return false;
        }
        ReferrerInfo entity = (ReferrerInfo) other;
        return referrer.equals(entity.referrer)
                && googlePlayInstantParam == entity.googlePlayInstantParam
                && clickTimestamp == entity.clickTimestamp
                && clickTimestampServer == entity.clickTimestampServer
                && installBeginTimestamp == entity.installBeginTimestamp
                && installBeginTimestampServer == entity.installBeginTimestampServer;
    }

    @NotNull
    @Override
    public String toString() {
        // Gives the same text as toJson, so two equal instances print identically.
        return toJson().toString();
    }
}
