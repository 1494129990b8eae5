/*
 * Shares MMKV stores backed by anonymous shared memory across processes through a ContentProvider
 * call instead of rows. A client resolves the provider URI with getAuthorityUri, which reads the
 * manifest authority through getAuthority and caches the parsed result. The client then invokes
 * call with the open method name, an id as arg, and size, mode and crypt values in extras.
 * openMmkv opens the store and returns a Bundle holding an MmkvHandle. Query, insert, update and
 * delete all throw, so call is the only working entry point.
 */
package org.cocos2dx;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

public class AuthorityProvider extends ContentProvider {
    public static final String keyCryptArg;
    public static final String keyMmapArg;
    public static final String keyModeArg;
    public static final String keySizeArg;
    /**
     * Method name that call must match exactly; it is set in the static block along with the four
     * extras keys.
     */
    public static final String methodOpenMmkv;
    /**
     * Filled by getAuthorityUri and not cleared in this class, so the first resolved URI is reused
     * for the life of the process.
     */
    public static Uri cachedAuthorityUri;
    

    @Nullable
    public static Uri getAuthorityUri(Context context) {
        // A cached value is returned even when a null or different context is passed.
        if (cachedAuthorityUri != null) {
            return cachedAuthorityUri;
        }
        if (context == null) {
            return null;
        }
        String authority = AuthorityProvider.getAuthority(context);
        // Null when the provider is not declared; nothing is cached then, so a later call tries
        // again.
        if (authority == null) {
            return null;
        }
        String uriString = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(authority);
        cachedAuthorityUri = Uri.parse(uriString);
        return cachedAuthorityUri;
    }

    /**
     * Scans the running app processes for a matching pid and returns its name, or an empty string
     * when none matches or the service is unavailable.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager manager = (ActivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (manager != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid != pid) continue;
                return process.processName;
            }
        }
        return "";
    }

    // Reads the authority this provider is registered under in the manifest.
    public static String getAuthority(Context context) {
        try {
            // The component is this class in the caller's package; if it is not declared,
            // getProviderInfo throws and the catch turns that into a null return.
            ComponentName component = new ComponentName(context, AuthorityProvider.class.getName());
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ProviderInfo pkgInfo = pm.getProviderInfo(component, 0);
                if (pkgInfo != null) {
                    return pkgInfo.authority;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    @Nullable
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // Any other method name, or missing extras, yields null without opening anything.
        if (method.equals(methodOpenMmkv) && extras != null) {
            // Bundle.getInt gives 0 for a missing key and getString gives null, so absent values
            // reach MMKV as 0 and null.
            int size = extras.getInt(keySizeArg);
            int mode = extras.getInt(keyModeArg);
            String crypt = extras.getString(keyCryptArg);
            // A failure while opening is reported to the caller only as a null Bundle.
            try {
                return this.openMmkv(arg, size, mode, crypt);
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                e.getMessage();
                return null;
            }
        }
        return null;
    }

    /**
     * Opens or attaches to the ashmem store named mmapId and wraps it in a parcelable MmkvHandle
     * stored under keyMmapArg, so the Bundle can carry it back to the calling process.
     */
    public final Bundle openMmkv(String mmapId, int size, int type, String parameters) throws RuntimeException {
        Context context = this.getContext();
        MMKV mmkv = MMKV.mmkvWithAshmemID(context, mmapId, size, type, parameters);
        MmkvHandle handle = new MmkvHandle(mmkv);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
        StringBuilder logMessage = new StringBuilder();
        logMessage.append(mmapId);
        logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logMessage.append(mmkv.ashmemFD());
        logMessage.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logMessage.append(mmkv.ashmemMetaFD());
        Bundle bundle = new Bundle();
        bundle.putParcelable(keyMmapArg, handle);
        return bundle;
    }

    @Override
    public boolean onCreate() {
        Context context = this.getContext();
        return context != null;
    }

    /**
     * Row operations are unsupported; only call is served.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs on first use of the class, before call compares method names or reads extras.
     */
    static
    {
        keyMmapArg = StringDecoder.decode(new byte[]{}, new byte[]{});
        keySizeArg = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyModeArg = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyCryptArg = StringDecoder.decode(new byte[]{}, new byte[]{});
        methodOpenMmkv = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
