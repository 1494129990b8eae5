/*
 * Gathers the app's own facts once per process: the constructor fixes the version, label, two
 * Boolean flags read through a PackageManager method found by reflection, and the default
 * display's metrics. getInstance builds the single shared instance under instanceLock. The other
 * getters query the system on each call: a feature tag, the network operator, and Bluetooth and
 * Wi-Fi state. They return null where a permission, service or value is missing. Each string the
 * code passes to the system comes from PairResolver2.resolve over StringDecoder2.decode output.
 */
package org.cocos2dx;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings("unused") public class AppEnvironment {

    /**
     * Built once at class load and passed as the second argument to the resolve calls in the
     * getters.
     */
    public static final String namespace = PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
            StringDecoder2.decode(new byte[]{}, new byte[]{}));

    /**
     * instance is written only while this lock is held.
     */
    public static final Object instanceLock = new Object();
    public static AppEnvironment instance = null;

    public final Context context;
    public final String versionName;
    public final Integer versionCode;
    public final String appLabel;
    public final DisplayMetrics displayMetrics;
    public final Boolean systemAppFlag;
    public final Boolean trustedFlag;

    /**
     * All lookups run eagerly here. A failed package lookup or reflective call leaves its fields
     * null instead of throwing.
     */
    public AppEnvironment(Context context) {
        this.context = context;

        Integer versionCode_ = null;
        String versionName_ = null;

        PackageManager packageManager = context.getPackageManager();

        // If the package is not found, versionName and versionCode both stay null and only a log
        // entry is written.
        try {
            PackageInfo pInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName_ = pInfo.versionName;

            versionCode_ = pInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            SimpleLog.error(PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{})),
                    PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }

        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String appLabel_;

        // A nonzero labelRes is a string resource. At zero the label comes from nonLocalizedLabel,
        // and when that is null too, a resolved default string is used.
        int stringId = applicationInfo.labelRes;
        final boolean isStringIdValid = stringId != 0;
        if (isStringIdValid) {
            appLabel_ = context.getString(stringId);
        } else {
            CharSequence charSequence = applicationInfo.nonLocalizedLabel;
            appLabel_ = charSequence != null
                ? charSequence.toString()
                : PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        this.versionCode = versionCode_;
        this.versionName = versionName_;
        this.appLabel = appLabel_;

        // The flag query method is looked up by reflection; it may be missing
        Method getPrivateFlagsMethod = null;
        {
            Class<? extends PackageManager> clazz = packageManager.getClass();
            try {
                getPrivateFlagsMethod = clazz.getMethod(PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})), String.class);
            }
            catch (NoSuchMethodException e) {
            }
        }

        // Null means unknown, because the method was not found or a call failed; isSystemApp and
        // isTrusted treat null as false.
        Boolean systemAppFlag_ = null;
        Boolean trustedFlag_ = null;

        if (getPrivateFlagsMethod != null) {
            try {
                // Both calls pass one resolved string to the same method and cast the result to
                // Boolean; only that string differs.
                systemAppFlag_ = (Boolean) getPrivateFlagsMethod.invoke(packageManager,
                        PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})));
                trustedFlag_ = (Boolean) getPrivateFlagsMethod.invoke(packageManager,
                        PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
            catch (InvocationTargetException | IllegalAccessException e) {
                // A failure in either call is only logged. If the first call succeeded,
                // systemAppFlag keeps its value while trustedFlag stays null.
                SimpleLog.error(PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})),
                        PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }
        }
        this.systemAppFlag = systemAppFlag_;
        this.trustedFlag = trustedFlag_;

        // Filled in place by getMetrics at construction, so later changes to the display are not
        // seen.
        this.displayMetrics = new DisplayMetrics();
        // The service name is resolved at runtime and the result is cast to WindowManager.
        WindowManager windowManager = (WindowManager)
            this.context.getSystemService(PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{})));
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(this.displayMetrics);
    }

    /**
     * The first caller's context is swapped for its application context, so the shared instance
     * holds no Activity. Later calls ignore their argument and return the same object.
     */
    @SuppressWarnings("UnusedReturnValue")
    static public AppEnvironment getInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                Context appContext = context.getApplicationContext();
                instance = new AppEnvironment(appContext);
            }
        }

        return instance;
    }

    @SuppressWarnings("unused")
    public String getAppLabel() {
        return appLabel;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    @SuppressWarnings("unused")
    public String getFeatureTag() {
        // Starts from a default tag and checks two system features in order. The first feature
        // present picks the tag, so a device with both gets the first one's tag.
        PackageManager packageManager = context.getPackageManager();
        String featureTag = PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}), namespace);
        if (packageManager.hasSystemFeature(PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}), namespace))) {
            featureTag = PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}), namespace);
        } else if (packageManager.hasSystemFeature(PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}), namespace))) {
            featureTag = PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}), namespace);
        }
        return featureTag;
    }

    public String getNetworkOperatorName() {
        String networkOperatorName = null;
        // Null when the service lookup returns null; otherwise whatever TelephonyManager reports.
        TelephonyManager tm = (TelephonyManager)
            context.getSystemService(PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}), namespace));
        if (tm != null) {
            networkOperatorName = tm.getNetworkOperatorName();
        }
        return networkOperatorName;
    }

    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    /**
     * A null flag, from a missing method or a failed call, counts as false.
     */
    public boolean isSystemApp() {
        return systemAppFlag != null && systemAppFlag;
    }


    public boolean isTrusted() {
        return trustedFlag != null && trustedFlag;
    }

    @SuppressWarnings({"unused", "SameParameterValue"})
    @SuppressLint("MissingPermission")
    public Boolean isBluetoothEnabled() {
        // Stays null unless the permission is granted and a default adapter exists, and any
        // exception also leaves it null, so callers must handle three outcomes.
        Boolean result = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            final String nameBluetoothPermission =
                PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}), namespace);
            // Asks PackageManager whether this package holds the permission, by name.
            final int requestResultPermission =
                packageManager.checkPermission(nameBluetoothPermission, packageName);
            final boolean permissionGranted =
                requestResultPermission == PackageManager.PERMISSION_GRANTED;
            if (permissionGranted) {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null) {
                    result = bluetoothAdapter.isEnabled();
                }
            }
        } catch (Exception exception) {
            // Ignore
        }
        return result;
    }

    @SuppressWarnings("ConstantConditions")
    @SuppressLint("MissingPermission")
    public Boolean isWifiConnected() {

        // Null only without the permission. With it, the result is true only when an active
        // network exists, is of Wi-Fi type and is connected.
        Boolean result = null;

        final String nameAccessNetworkStatePermission =
            PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}), namespace);
        // Passes if either this process or a binder caller holds the permission.
        final int requestResultPermission = context
            .checkCallingOrSelfPermission(nameAccessNetworkStatePermission);
        final boolean permissionGranted =
            requestResultPermission == PackageManager.PERMISSION_GRANTED;
        if (permissionGranted) {

            ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(PairResolver2.resolve(StringDecoder2.decode(new byte[]{}, new byte[]{}), namespace));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            result = networkInfo != null
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                && networkInfo.isConnected();
        }

        return result;
    }
}
