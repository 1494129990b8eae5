/*
 * Keeps a Play Store install referrer, a state record and several timestamps, in memory and on
 * disk. getReferrer tries the static cachedReferrer first, then a file in the checksum directory,
 * and only then fetchFromPlayStore, which queries the install referrer service and writes that
 * same file. Every other value goes through the static DiskCache store, so initStore must run
 * before any save or load method. All fields are static, so every caller shares them, including
 * the single instance built in the static initializer.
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReferrerCache
{
    @NotNull
    public final static String timestampKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    
    @NotNull
    public final static String stateKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    
    @NotNull
    public final static ReferrerCache instance;
    
    /**
     * Once non-null, getReferrer and fetchFromPlayStore return it at once without reading disk or
     * contacting the service.
     */
    @Nullable
    public static ReferrerInfo cachedReferrer;
    
    public static DiskCache store;

    public static ReferrerInfo getCachedReferrer()
    {
        return cachedReferrer;
    }
    
    public static ReferrerInfo setCachedReferrer(ReferrerInfo referrerInfo)
    {
        // Returns the assigned value, so a caller can set and use it in one expression.
        return cachedReferrer = referrerInfo;
    }
    
    public static DiskCache getStore()
    {
        return store;

    }
    
    @Nullable
    public final ReferrerInfo getReferrer(@NotNull ChecksumDirectory checksumDirectory, @NotNull Context context)
    {
        if(cachedReferrer != null)
        {
            return cachedReferrer;
        }
    
        // The file name is the MD5 of a fixed prefix plus the directory name, so each directory
        // has its own referrer file; fetchFromPlayStore builds the same name and both must stay in
        // step.
        String fileKey = StringDecoder.decode(new byte[] {}, new byte[] {}) + checksumDirectory.getName();
        String fileName = CryptoUtils.md5(fileKey);
    
        File file = new File(checksumDirectory.getDirectory()
            .getAbsolutePath(),
            fileName);
        String readText = FileUtils.readText(file.getAbsolutePath());
    
    
        // Falls back to the Play Store when nothing usable is cached on disk
        if(TextUtils.isEmpty(readText) || (cachedReferrer = parseReferrer(readText)) == null)
        {
            // fetchFromPlayStore writes its result into cachedReferrer, so its return value is not
            // needed here; a failed parse in the condition has already left cachedReferrer null.
            fetchFromPlayStore(checksumDirectory, context);
        }
    
    
        // Can still be null when the service gave no referrer or did not answer within the wait.
        return cachedReferrer;
    }
    
    /**
     * Stores a JSON object with the current time and the time sec seconds later; at T with sec 30
     * it holds T and T + 30000 ms. The 1000L keeps the product in long range.
     */
    public final void saveDelayedTime(int sec)
    {
        JsonObject record = new JsonObject();
        try
        {
            record.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), System.currentTimeMillis());
            record.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), System.currentTimeMillis() + sec * 1000L);
        }
        catch(JsonException e)
        {
        }
    
        String cached = record.toString();
    
        store.put(StringDecoder.decode(new byte[] {}, new byte[] {}), cached);
    }
    
    /**
     * Appends timestamp to a JSON array kept in the store; values already in the array are kept
     * and duplicates are not removed.
     */
    public final void recordTimestamp(long timestamp)
    {
        String cached = store.readString(StringDecoder.decode(new byte[] {}, new byte[] {}));
    
        JsonArray record = null;
    
        if(!TextUtils.isEmpty(cached))
        {
            try
            {
                record = new JsonArray(cached);
            }
            catch(JsonException e)
            {
            }
        }
    
        // Empty or unreadable stored text starts a fresh array, so the old content is dropped on
        // the next write.
        if(record == null)
        {
            record = new JsonArray();
        }
    
    
        record.add(timestamp);
    
        cached = record.toString();
        store.put(StringDecoder.decode(new byte[] {}, new byte[] {}), cached);
    }
    
    public final void removeEntry(@NotNull String key)
    {
        store.remove(key);
    }
    
    public final void saveState(@NotNull EventRecord record)
    {
        // The text is whatever EventRecord.toString gives; loadState reads it back as a JSON
        // object through EventRecord.fromJson.
        store.put(stateKey, record.toString());
    }
    
    public final void initStore(@NotNull ChecksumDirectory checksumDirectory)
    {
        // Replaces the shared store for every caller; later reads see only this directory's data.
        store = new DiskCache(checksumDirectory.getName(), checksumDirectory.getDirectory());
    }
    
    /**
     * Text that is not a JSON object holding all six fields with the right types causes an
     * exception that is logged, and null is returned.
     */
    @Nullable
    public final ReferrerInfo parseReferrer(@Nullable String referrer)
    {
        try
        {
            JsonObject json = new JsonObject(referrer);
            String referrerUrl = json.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            boolean googlePlayInstant = json.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}));
            long referrerClickTimestampSeconds = json.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}));
            long referrerClickTimestampServerSeconds = json.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}));
            long installBeginTimestampSeconds = json.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}));
            long installBeginTimestampServerSeconds = json.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}));
    
            // Argument order must match ReferrerInfo's constructor and the order used in
            // fetchFromPlayStore.
            return new ReferrerInfo(referrerUrl, googlePlayInstant, referrerClickTimestampSeconds, referrerClickTimestampServerSeconds, installBeginTimestampSeconds, installBeginTimestampServerSeconds);
        }
        catch(JsonException e)
        {
            TreeLogger.error(e, StringDecoder.decode(new byte[] {}, new byte[] {}));

            return null;
        }
        
        
    }

    
    /**
     * Blocks the calling thread for up to 10 seconds while waiting on the latch.
     */
    public final ReferrerInfo fetchFromPlayStore(ChecksumDirectory checksumDirectory, Context context)
    {
        TreeLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}), new Object[0]);
    
        if(cachedReferrer != null)
        {
            return cachedReferrer;
        }
    
        // A count of one is enough because either callback counts it down exactly once.
        final CountDownLatch latch = new CountDownLatch(1);
        final InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
    
        client.startConnection(new InstallReferrerStateListener()
        {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode)
            {
                TreeLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}), responseCode);
                if(responseCode == InstallReferrerClient.InstallReferrerResponse.OK)
                {
                    try
                    {
                        ReferrerDetails response = client.getInstallReferrer();
                        // An empty referrer is not cached, so a later getReferrer asks the service
                        // again.
                        if(response != null && !TextUtils.isEmpty(response.getInstallReferrer()))
                        {
                            cachedReferrer = new ReferrerInfo(response.getInstallReferrer(), response.getGooglePlayInstantParam(), response.getReferrerClickTimestampSeconds(), response.getReferrerClickTimestampServerSeconds(), response.getInstallBeginTimestampSeconds(), response.getInstallBeginTimestampServerSeconds());
                            String fileKey = StringDecoder.decode(new byte[] {}, new byte[] {}) + checksumDirectory.getName();
                            String fileName = CryptoUtils.md5(fileKey);
                            // Saves ReferrerInfo.toString; parseReferrer must be able to read that
                            // text back on the next start.
                            FileUtils.writeText(checksumDirectory.getDirectory()
                                    .getAbsolutePath() + File.separator + fileName,
                                ReferrerCache.getCachedReferrer()
                                    .toString());
                        }
                    }
                    catch(RemoteException e)
                    {
                        TreeLogger.error(e, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

                // The connection is closed after every setup result, not only after OK.
                try
                {
                    client.endConnection();
                }
                catch(Exception e)
                {
                    TreeLogger.error(e, StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        
                latch.countDown();
            }
        
            @Override
            public void onInstallReferrerServiceDisconnected()
            {
                TreeLogger.info(StringDecoder.decode(new byte[] {}, new byte[] {}), new Object[0]);
                latch.countDown();
            }
        });
    
        // Waits up to 10 seconds for the referrer service to answer
        try
        {
            // The boolean result is ignored; on timeout the method returns what cachedReferrer
            // holds then, and a late callback can still set it afterwards.
            latch.await(10, TimeUnit.SECONDS);
        }
        catch(Exception e)
        {
            TreeLogger.error(e, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    
        return cachedReferrer;
    }
    
    /**
     * Uses a different key from saveLastTimestamp, so the two timestamps are kept apart.
     */
    public final void saveTimestamp(long timestamp)
    {
        String str = String.valueOf(timestamp);
        store.put(StringDecoder.decode(new byte[] {}, new byte[] {}), str);
    }
    
    @Nullable
    public final EventRecord loadState()
    {
        String cached = store.readString(stateKey);
        if(!TextUtils.isEmpty(cached))
        {
            try
            {
                return EventRecord.fromJson(new JsonObject(cached));
            }
            catch(JsonException e)
            {
                TreeLogger.error(e, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    
        return null;
    }
    
    public final void saveLastTimestamp(long timestamp)
    {
        String str = String.valueOf(timestamp);
        store.put(timestampKey, str);
    }
    
    public final long loadTimestamp()
    {
        String cached = store.readString(StringDecoder.decode(new byte[] {}, new byte[] {}));
    
        // A missing value reads as 0; stored text that is not a number makes Long.parseLong throw
        // NumberFormatException.
        return cached != null ? Long.parseLong(cached) : 0;
    }
    
    public final long loadLastTimestamp()
    {
        String cached = store.readString(timestampKey);
    
        // Same rules as loadTimestamp, but reads the value written by saveLastTimestamp.
        return cached != null ? Long.parseLong(cached) : 0;
    }

    
    static
    {
        // Created once when the class loads, so the instance exists before any caller can use it.
        instance = new ReferrerCache();
    }
}
