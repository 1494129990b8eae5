/*
 * Static helpers that read facts about the running process, the device and installed packages, and
 * turn several of them into JSON objects or integer codes. getProcessName tries three sources in
 * turn and keeps the first non-empty answer in a shared static field. This app's own PackageInfo
 * and a date formatter are also created on first use and kept in static fields, so later calls
 * reuse them without locking. getAppInfoJson combines getTargetPackageInfo, getFileDigest and a
 * content-provider query into one object. Many methods catch failures and return null, -1, an
 * empty string or a partial result.
 */
package org.cocos2dx;

import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtils {
    /**
     * Key string for encrypt and decrypt; toKeyBytes takes its first 24 bytes, so it must encode
     * to at least 24 bytes.
     */
    public static final String cipherKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Used both as the algorithm name of the SecretKeySpec and as the Cipher transformation.
     */
    public static final String cipherTransform = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String[] emptyStrings = {};
    /**
     * Filled by getCachedPackageInfo and reused afterwards; it stays null if the lookup fails, so
     * the next call tries again.
     */
    public static PackageInfo packageInfo;
    /**
     * Created on the first call to getCurrentTimeString and reused afterwards.
     */
    public static DateTimeFormatter dateFormatter = null;
    /**
     * Written by getProcessName after each lookup attempt, so a null or empty value makes the next
     * call look the name up again.
     */
    public static String cachedProcessName;
    /**
     * Returns the cached name if it is non-empty. Otherwise it tries Application.getProcessName,
     * then reflection, then the ActivityManager process list, and stores each attempt's result in
     * cachedProcessName. It returns null when all three fail.
     */
    @Nullable
    public static String getProcessName(@NonNull Context context) {
        if(!TextUtils.isEmpty(cachedProcessName)){
            return cachedProcessName;
        }

        if(!TextUtils.isEmpty(cachedProcessName = getProcessNameFromApplication())){
            return cachedProcessName;
        }

        if(!TextUtils.isEmpty(cachedProcessName = getProcessNameByReflection())){
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameFromActivityManager(context);

        return cachedProcessName;
    }

    /**
     * Returns the process name of the running-process entry whose pid equals Process.myPid(), or
     * null when the service, the list or a matching entry is missing.
     */
    public static String getProcessNameFromActivityManager(@NonNull Context context) {
        final int pid = android.os.Process.myPid();
        final ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (am != null) {
            final List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
            if (processInfoList != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                    if (processInfo.pid == pid) return processInfo.processName;
                }
            }
        }
        return null;
    }

    public static String getProcessNameByReflection() {
        String processName = null;
        try {
            // Loads the class without initializing it (the false argument) through Application's
            // class loader, then looks up a declared no-argument method; both names come from
            // decoded strings.
            final Method declaredMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader()).getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            // A null receiver works only for a static method. A result that is not a String leaves
            // processName null, and any Throwable is caught, so this never throws.
            final Object result = declaredMethod.invoke(null);
            if (result instanceof String) {
                processName =  (String)result;
            }
        } catch (Throwable e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return processName;
    }

    public static String getProcessNameFromApplication() {
        // Application.getProcessName exists only from API 28 (P); older releases get null, so
        // getProcessName moves on to the next source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return Application.getProcessName();
        else
            return null;
    }
    /**
     * Compares the process name with the package name; a null process name is unequal, so the
     * result is then false.
     */
    public static boolean isMainProcess(final Context context) {
        return Objects.equals(DeviceUtils.getProcessName(context), context.getPackageName());
    }


    /**
     * Reads densityDpi from the metrics of the WindowManager's default display.
     */
    public static int getScreenDensityDpi(final Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.densityDpi;
    }

    /**
     * Returns 2 when the keyguard is showing and 1 otherwise.
     */
    public static int getLockState(final Context context) {
        if(isKeyguardLocked(context)){
            return 2;
        }
        return 1;
    }

    public static boolean isKeyguardLocked(final Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return keyguardManager.isKeyguardLocked();
    }

    public static boolean isKeyguardSecure(final Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return keyguardManager.isKeyguardSecure();
    }

    /**
     * Returns -1 for no active network or an unmatched type, 1 for Wi-Fi, 3 for Ethernet, 202 to
     * 205 for the mobile subtype groups, and 2 for other mobile subtypes. For example, an active
     * mobile network with subtype NETWORK_TYPE_HSPA gives 203.
     */
    public static int getNetworkType(final Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null)
            return -1;
        if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI)
            return 1;
        if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            // subtype groups: 2G -> 202, 3G -> 203, 4G -> 204 (19: LTE carrier aggregation, no public name), 5G -> 205
            switch (activeNetInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> {
                    return 202;
                }
                case TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
                        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> {
                    return 203;
                }
                case TelephonyManager.NETWORK_TYPE_LTE, 19 -> {
                    return 204;
                }
                case TelephonyManager.NETWORK_TYPE_NR -> {
                    return 205;
                }
            }
            // Reached by mobile subtypes that no case names, such as NETWORK_TYPE_UNKNOWN.
            return 2;
        } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_ETHERNET)
            return 3;
        return -1;
    }

    /**
     * Maps each code from getNetworkType to its own decoded label; -1 and any other unlisted code
     * get the default label.
     */
    public static String getNetworkTypeName(final Context context) {
        return switch (getNetworkType(context)) {
            case 1 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 2 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 3 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 202 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 203 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 204 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            case 205 -> StringDecoder.decode(new byte[]{}, new byte[]{});
            default -> StringDecoder.decode(new byte[]{}, new byte[]{});
        };

    }
    /**
     * Returns the remaining charge as an integer percentage, read from BatteryManager's capacity
     * property.
     */
    public static int getBatteryLevel(final Context context) {
        return ((BatteryManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * Looks up the package named by the decoded string, with metadata. API 33 and later need the
     * PackageInfoFlags overload. Returns null when the package is not installed or the lookup
     * throws.
     */
    public static PackageInfo getTargetPackageInfo(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        final String targetPackageName = StringDecoder.decode(new byte[]{}, new byte[]{});
        PackageInfo info = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                info = packageManager.getPackageInfo(targetPackageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA));
            } else {
                info = packageManager.getPackageInfo(targetPackageName, PackageManager.GET_META_DATA);
            }
        } catch (Exception e) {
        }

        return info;
    }

    /**
     * Builds one object from two independent parts: the target package's version name, version
     * code, first install time and APK digest, then three id columns from a content provider. A
     * failure in one part does not stop the other, and a JSONException partway through keeps the
     * keys already put.
     */
    public static JSONObject getAppInfoJson(final Context context) {
        final JSONObject jsonObject = new JSONObject();

        final PackageInfo info = getTargetPackageInfo(context);
        if (info == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            try {
                final String versionName = info.versionName;
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), versionName);
                // The long version code is available from API 28; older releases read the int
                // versionCode field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    final long packageVersionCode = info.getLongVersionCode();
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageVersionCode);
                } else {
                    final int packageVersionCode = info.versionCode;
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageVersionCode);
                }
                String apkPath = info.applicationInfo.sourceDir;
                final long firstInstallTime = info.firstInstallTime;
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstInstallTime);
                // Digest of the installed APK at sourceDir. If it is null, JSONObject.put removes
                // that key, so the entry is simply absent.
                final String fileDigest = getFileDigest(apkPath);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileDigest);
            } catch (JSONException e) {
            }
        }


        // The query passes an empty projection and is closed by try-with-resources; only its first
        // row is read.
        try (final Cursor query = context.getContentResolver().query(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), new String[]{}, null, null, null)) {
            if (query != null) {
                if(query.moveToFirst()){
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    // getColumnIndex returns -1 for a missing column. getString on that index then
                    // throws into the catch below, and the package fields put earlier stay in
                    // place.
                    final int aidIndex = query.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int buidIndex = query.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int cuidIndex = query.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    String buid = query.getString(buidIndex);
                    final String aid = query.getString(aidIndex);
                    final String cuid = query.getString(cuidIndex);

                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buid);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aid);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cuid);

                }
            }
        } catch (final Exception e2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return jsonObject;
    }

    /**
     * Feeds the file to MessageDigest in 8192-byte chunks, then formats each digest byte as its
     * unsigned value with the decoded pattern (b & 0xff turns byte -1 into 255). Returns null if
     * the algorithm is missing or a read fails.
     */
    public static String getFileDigest(final String path) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            FileInputStream inputStream = new FileInputStream(path);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, count);
            }
            inputStream.close();

            byte[] hash = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                hexString.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), b & 0xff));
            }

            return hexString.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
    }



    /**
     * Reads this app's version code from the cached PackageInfo, in long form on API 28 and later;
     * returns 0 when the package info is unavailable.
     */
    public static long getVersionCode(final Context context) {
        PackageInfo packageInfo = getCachedPackageInfo(context);
        if(packageInfo != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            } else {
                return packageInfo.versionCode;
            }
        }
        return 0;
    }

    public static String getVersionName(final Context context) {
        PackageInfo packageInfo = getCachedPackageInfo(context);
        // Returns an empty string instead of null when the package info is unavailable.
        return packageInfo == null ? "" : packageInfo.versionName;
    }

    /**
     * Looks up this app's own package with no flags, only while the static field is null; the
     * field is written without locking.
     */
    public static PackageInfo getCachedPackageInfo(final Context context) {
        if (packageInfo == null) {
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return packageInfo;
    }

    /**
     * Formats the current time with the decoded pattern, the Chinese locale and the decoded zone
     * id; DateTimeFormatter is immutable, so one instance is reused.
     */
    public static String getCurrentTimeString() {
        if(dateFormatter == null){
            dateFormatter = DateTimeFormatter.ofPattern(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINESE);
        }
        return dateFormatter.format(Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.of(StringDecoder.decode(new byte[]{}, new byte[]{}))));
    }

    /**
     * Sends an implicit broadcast with the given action and puts the info string under the decoded
     * extra key.
     */
    public static void sendBroadcast(final Context context, final String actionName, final String info) {
        Intent intent = new Intent();
        intent.setAction(actionName);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        context.sendBroadcast(intent);
    }

    /**
     * Builds one JSON object per running process with its name, pid and importance. If a put
     * fails, the partly filled object is still added to the array.
     */
    public static JSONArray getRunningProcessesJson(final Context context) {
        JSONArray processes = new JSONArray();
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        for (final ActivityManager.RunningAppProcessInfo runningProcess : runningProcesses) {
            final JSONObject json = new JSONObject();

            final String processName = runningProcess.processName;
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), processName);
                final int pid = runningProcess.pid;
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pid);
                final int importance = runningProcess.importance;
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), importance);
            } catch (JSONException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            processes.put(json);
        }
        return processes;
    }

    /**
     * Returns this app's install time in epoch milliseconds, or -1 when its own package cannot be
     * found.
     */
    public static Long getFirstInstallTime(final Context context) {
        try {
            final String packageName = context.getPackageName();
            return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (final PackageManager.NameNotFoundException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return -1L;
    }

    /**
     * From API 30 the installer comes from getInstallSourceInfo; older releases use
     * getInstallerPackageName. Returns null when the installer is unknown or either call throws.
     */
    public static String getInstallerPackageName(final Context context) {
        String installerPackageName = null;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installerPackageName = context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            }
        } catch (final Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return installerPackageName;
    }

    /**
     * Reads a Settings.Secure value under the decoded name and never returns null: an unset value
     * or any exception gives an empty string.
     */
    public static String getAndroidId(final Context context) {
        try {
            final String androidIdName = StringDecoder.decode(new byte[]{}, new byte[]{});
            final String setting = Settings.Secure.getString(context.getContentResolver(), androidIdName);
            return setting != null ? setting : "";
        } catch (final Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return "";
    }




    /**
     * Encrypts the text's bytes in the platform default charset, Base64-encodes the result with
     * URL_SAFE and returns the bytes of that text. NO_WRAP is not set, so line breaks are kept;
     * the result is null if any cipher step fails.
     */
    public static final byte[] encrypt(final String decryptedValue) {
        final byte[] key = toKeyBytes(cipherKey);
        final byte[] bytes = decryptedValue.getBytes();
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, cipherTransform);
            Cipher cipher = Cipher.getInstance(cipherTransform);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            return Base64.encodeToString(cipher.doFinal(bytes), Base64.URL_SAFE).getBytes();
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{}); StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return null;
    }

    /**
     * Reverses encrypt: it decodes URL-safe Base64, decrypts with the same key and transformation,
     * then re-encodes the plaintext through a String in the default charset. Returns null on any
     * failure, including bad Base64.
     */
    public static final byte[] decrypt(final String encryptedValue) {
        try {
            final byte[] key = toKeyBytes(cipherKey);
            final byte[] bytes = Base64.decode(encryptedValue, Base64.URL_SAFE);
            SecretKeySpec keySpec = new SecretKeySpec(key, cipherTransform);
            Cipher cipher = Cipher.getInstance(cipherTransform);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(bytes)).getBytes();
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{}); StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return null;
    }

    // takes the first 24 bytes of the key string
    public static byte[] toKeyBytes(final String str) {
        // Uses the platform default charset; a key under 24 bytes throws
        // ArrayIndexOutOfBoundsException in the copy loop.
        byte[] midKeyBytes = str.getBytes();
        byte[] bytes = new byte[24];

        for(int i = 0; i < 24; ++i) {
            bytes[i] = midKeyBytes[i];
        }

        return bytes;
    }

    /**
     * Fills a new RunningAppProcessInfo with this process's state and returns its importance, for
     * example IMPORTANCE_FOREGROUND while the app is in front.
     */
    public static int getMemoryImportance() {
        ActivityManager.RunningAppProcessInfo appState = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appState);
        return appState.importance;
    }


    /**
     * Calls a declared method of the named class by reflection; the Class passed as receiver is
     * ignored when the method is static. Returns null on any exception, including one thrown
     * inside the called method.
     */
    public static Object invokeStaticMethod(String className, String methodName, Class<?>[] paramTypes, Object... args) {
        Class<?> clazz;
        Method method;
        try {
            clazz = Class.forName(className);
            method = clazz.getDeclaredMethod(methodName, paramTypes);
            return method.invoke(clazz, args);
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException
                 | InvocationTargetException | SecurityException | ClassNotFoundException e) {
            new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(e.getClass().getSimpleName());
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } catch (Exception e){
            StringDecoder.decode(new byte[]{}, new byte[]{}); StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return null;
    }
    /**
     * Calls a static (String, String) method of a decoded class by reflection; returns
     * defaultValue when the call fails or gives a non-String.
     */
    public static String callStringMethod(String name, String defaultValue) {
        Class<?>[] paramTypes = new Class<?>[]{String.class, String.class};
        Object[] args = new Object[]{name, defaultValue};
        Object result = invokeStaticMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), paramTypes, args);
        if(result instanceof String){
            return (String)result;
        }

        return defaultValue;
    }

    /**
     * Collects the names of the system-available features and skips entries without a name, such
     * as the OpenGL ES version entry. Returns null if anything throws.
     */
    public static JSONArray getSystemFeatures(Context context) {
        JSONArray features = null;
        try {
            features = new JSONArray();
            FeatureInfo[] availableFeatures = context.getPackageManager().getSystemAvailableFeatures();
            FeatureInfo feature;
            for(int i = 0; i < availableFeatures.length; ) {
                feature = availableFeatures[i];
                if (!TextUtils.isEmpty(feature.name)) {
                    features.put(feature.name);
                }
                ++i;
            }

            return features;
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{}); StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return null;
    }

}
