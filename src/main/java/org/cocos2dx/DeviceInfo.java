/*
 * Gathers device, app and environment facts for a Context. A lazily built DeviceProfile caches
 * identifiers, build strings, carrier, country, language and ad-tracking state, and static helpers
 * probe the process and system for debuggers, hooks, root, emulators and network settings.
 * Instance getters all go through getProfile, so the first getter call builds the profile and
 * later calls read the cached fields. The enabled flag gates location access, and through it the
 * location step of country detection, so it has to be set before the profile is first built to
 * change the cached country. Many probes swallow exceptions and fall back to false, null or an
 * empty string.
 */
package org.cocos2dx;

import android.content.ContentResolver;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class DeviceInfo {

     /**
      * Resolved once at class load through PairResolver. getLocation passes it through
      * PairResolver again to name the system service it asks for, and reuses it as the warning
      * text when a provider read throws.
      */
     public final static String locationServiceName = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
     public final static String secondaryKey = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
     public final static String fallbackKey = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Fully qualified class name, used as the log tag for every warning and error this class
     * writes.
     */
    public final static String tag = DeviceInfo.class.getName();
    public Context context;
    public boolean enabled;
    /**
     * getProfile creates this only while it is null. After that, this class does not refresh the
     * cached fields.
     */
    public DeviceProfile profile;

    /**
     * Stores the context and flag only. No device data is read until the first profile getter or
     * initProfile call.
     */
    public DeviceInfo(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public static String getTag() {
        return tag;
    }

    /**
     * Static accessor that the inner DeviceProfile uses with DeviceInfo.this to reach the outer
     * context.
     */
    public static Context getContext(DeviceInfo deviceInfo){return deviceInfo.context;}

    public static String newUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Takes effect for later getLocation calls at once, but a country already cached in the
     * profile stays as it was.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAndroidId() {
        return getProfile().androidId;
    }

    public String getHashedId() {
        return getProfile().hashedId;
    }

    public String getBrand() {
        return getProfile().brand;
    }

    public String getOperatorName() {
        return getProfile().operatorName;
    }

    public String getCountry() {
        return getProfile().country;
    }

    /**
     * Builds a new Geocoder with an English locale on every call, so country lookups always use
     * that locale.
     */
    public Geocoder getGeocoder() {
        return new Geocoder(context, Locale.ENGLISH);
    }

    public String getLanguage() {
        return getProfile().language;
    }

    public String getManufacturer() {
        return getProfile().manufacturer;
    }

    public String getModel() {
        return getProfile().model;
    }

    /**
     * Returns null when disabled, when CommonUtils reports missing permissions, when the service
     * lookup gives null, or when the provider list can't be read. Otherwise it reads the last
     * known fix of each enabled provider and returns the newest one.
     */
    public Location getLocation() {
        if (!isEnabled()) {
            return null;
        }
        if (!CommonUtils.hasRequiredPermissions(context)) {
            return null;
        }

        LocationManager locationManager;
        if ((locationManager = (LocationManager) context.getSystemService(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), locationServiceName))) != null) {
            List<String> providers = null;
            try {
                // The true argument limits the list to enabled providers. If the call throws,
                // providers stays null and the method returns null below.
                providers = locationManager.getProviders(true);
            } catch (Exception e) {
            }
            if (providers == null) {
                return null;
            }
            List<Location> locations = new ArrayList<>();
            for (String provider:
                 providers) {
                Location location = null;
                try {
                    // A throwing provider is logged and skipped, so one bad provider does not drop
                    // the fixes from the others.
                    location = locationManager.getLastKnownLocation(provider);
                } catch (Exception e) {
                    LevelLogger.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), locationServiceName));
                }
                if (location != null) {
                    locations.add(location);
                }
            }
            // Pick the most recent of the last known locations.
            Location resolvedLocation = null;
            // Starting at -1 lets a fix with time 0 still be chosen. The comparison is strict, so
            // on a tie the first fix seen wins: times 500, 900, 900 pick the second fix.
            long maxLocationTime = -1;
            for (Location location:
                 locations) {
                if (location.getTime() > maxLocationTime) {
                    resolvedLocation = location;
                    maxLocationTime = location.getTime();
                }
            }
            // Null when no provider had a last known fix.
            return resolvedLocation;
        }

        return null;
    }

    public String getPlatform() {
        return getProfile().sdkName;
    }

    public String getOsVersion() {
        return getProfile().osVersion;
    }

    public String getAppVersion() {
        return getProfile().appVersion;
    }

    public boolean isPlayServicesAvailable() {
        return getProfile().playServicesAvailable;
    }

    public boolean isLimitAdTracking() {
        return getProfile().limitAdTracking;
    }

    /** Switches for the hook checks that a report runs. */
    public static volatile boolean fridaDetectEnabled = true;
    /**
     * Both flags are static and volatile, so a change made on one thread is seen by later reads on
     * any thread.
     */
    public static volatile boolean xposedDetectEnabled = true;

    public static boolean isFridaDetectEnabled(Context context) {
        return fridaDetectEnabled;
    }

    public static boolean isXposedDetectEnabled(Context context) {
        return xposedDetectEnabled;
    }

    /**
     * Returns an empty string on any failure, so the callers that split or search the text find no
     * match and answer false.
     */
    public static String readProcFile(String path) {
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            return StreamUtils.readStreamString(in);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Calls SystemProperties.get(name, "") by reflection, with an empty default. On any failure it
     * also returns "", so callers that compare against "1" or "0" get false.
     */
    public static String systemProperty(String name) {
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, name, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isDebuggerAttached() {
        return android.os.Debug.isDebuggerConnected();
    }

    public static boolean isBeingTraced() {
        for (String line : readProcFile("/proc/self/status").split("\n")) {
            // substring(10) drops the 10-character "TracerPid:" prefix. "TracerPid:\t1234" trims
            // to "1234" and gives true, and "TracerPid:\t0" gives false. Without the line the
            // method returns false.
            if (line.startsWith("TracerPid:")) return !line.substring(10).trim().equals("0");
        }
        return false;
    }

    public static boolean hasLoadedDex(Context context) {
        // Counts any memory-map line that ends in .dex and whose path does not contain this app's
        // package name.
        for (String line : readProcFile("/proc/self/maps").split("\n")) {
            if (line.endsWith(".dex") && !line.contains(context.getPackageName())) return true;
        }
        return false;
    }

    public static boolean hasClass(String name) {
        try {
            // Passing false for initialize means the probed class's static initializer does not
            // run. Any Throwable, including linkage errors, gives false.
            Class.forName(name, false, ClassLoader.getSystemClassLoader());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only whether the package is known. NameNotFoundException or any other
            // exception gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasXposed(Context context) {
        // The class probe runs first, and the package lookup runs only if that class is absent.
        return hasClass("de.robv.android.xposed.XposedBridge") || isInstalled(context, "de.robv.android.xposed.installer");
    }

    public static boolean hasSubstrate(Context context) {
        return isInstalled(context, "com.saurik.substrate");
    }

    public static boolean hasMagisk(Context context) {
        // True if either the package is installed or the marker file exists.
        return isInstalled(context, "com.topjohnwu.magisk") || new java.io.File("/sbin/.magisk").exists();
    }

    public static boolean hasFrida(Context context) {
        // A substring search over this process's memory map, so any mapped path that contains the
        // fixed text matches.
        return readProcFile("/proc/self/maps").contains("frida");
    }

    public static String getDeviceId(Context context) {
        // Reads ANDROID_ID straight from secure settings. This is separate from the profile's
        // androidId, which resolveIdentifier may fill from another source.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isProxyEnabled() {
        // Reads the JVM system property rather than Android settings. Null or empty means no
        // proxy.
        String host = System.getProperty("http.proxyHost");
        return host != null && !host.isEmpty();
    }

    public static boolean hasWritableSystem() {
        return new java.io.File("/system").canWrite();
    }

    public static boolean isAdbEnabled(Context context) {
        // Settings that are absent default to 0 and so count as off, and only the value 1 counts
        // as on.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1;
    }

    public static boolean isVpnConnected() {
        try {
            for (java.net.NetworkInterface ni : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                // Counts only interfaces that are up and named with a tun or ppp prefix. A null
                // interface list makes Collections.list throw inside the try, and that case also
                // ends in false.
                if (ni.isUp() && (ni.getName().startsWith("tun") || ni.getName().startsWith("ppp"))) return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /** An app cloner runs the app under a user other than the device owner. */
    public static boolean isVirtualEnvironment() {
        // Dividing the uid by 100000 gives the Android user id. Uid 10123 gives 0 and returns
        // false, and uid 1010123 gives 10 and returns true.
        return android.os.Process.myUid() / 100000 != 0;
    }

    public static boolean isMockLocationOn() {
        // Only the exact value "1" counts. An empty or failed property read gives false.
        return "1".equals(systemProperty("ro.allow.mock.location"));
    }

    public static boolean isDeveloperModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }

    public static boolean hasTestKeys() {
        // Guards against a null TAGS before the substring search.
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean hasRootApps(Context context) {
        return isInstalled(context, "com.topjohnwu.magisk") || isInstalled(context, "eu.chainfire.supersu");
    }

    public static boolean hasSuBinary() {
        // Looks for an su file in four fixed directories and stops at the first hit.
        for (String dir : new String[] {"/system/bin/", "/system/xbin/", "/sbin/", "/vendor/bin/"}) {
            if (new java.io.File(dir + "su").exists()) return true;
        }
        return false;
    }

    public static boolean hasRootProperties() {
        // True only when ro.secure is exactly "0". An empty result from a failed read gives false.
        return "0".equals(systemProperty("ro.secure"));
    }

    public static boolean isEmulator() {
        // Any one of four markers is enough: a fingerprint prefix, a model substring, or one of
        // two hardware names.
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public String getSdkVersion() {
        // The API level as a decimal string, for example "33".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getPackageName(Context context) {
        return context.getPackageName();
    }

    public String getInstallerName(Context context) {
        try {
            // Null when the platform reports no installer or when the call throws.
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }

    public String getScreenInfo(Context context) {
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Formats width, height and density, for example "1080x2400@440".
        return dm.widthPixels + "x" + dm.heightPixels + "@" + dm.densityDpi;
    }

    public String getNetworkInfo(Context context) {
        try {
            android.net.NetworkInfo info = ((android.net.ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Type name of the active network, or null when there is none or the lookup throws.
            return info == null ? null : info.getTypeName();
        } catch (Exception e) {
            return null;
        }
    }

    public String getStorageInfo(Context context) {
        android.os.StatFs fs = new android.os.StatFs(context.getFilesDir().getPath());
        // Available and total bytes of the filesystem that holds the app's files directory, as
        // "available/total", for example "1024/4096".
        return fs.getAvailableBytes() + "/" + fs.getTotalBytes();
    }

    public String getLocaleInfo(Context context) {
        // Uses the first locale in the current configuration, which can differ from
        // Locale.getDefault used by the profile.
        return context.getResources().getConfiguration().getLocales().get(0).toString();
    }

    public String getMemoryInfo(Context context) {
        android.app.ActivityManager.MemoryInfo mi = new android.app.ActivityManager.MemoryInfo();
        ((android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(mi);
        // Fills a MemoryInfo from ActivityManager and formats it as "available/total" bytes.
        return mi.availMem + "/" + mi.totalMem;
    }

    public String getSignatureInfo(Context context) {
        try {
            android.content.pm.Signature[] signatures = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES).signatures;
            // Reports the hex form of the first signature's hashCode, not a digest. Returns null
            // when there are no signatures or the lookup throws.
            return signatures == null || signatures.length == 0 ? null : Integer.toHexString(signatures[0].hashCode());
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Forces the profile to be built now, so the reflection, settings and geocoder work happens
     * here rather than on the first getter call.
     */
    public void initProfile() {
        // Initialize profile safely.
        getProfile();
    }

    /**
     * Creates the profile on first use and returns the same instance after that.
     */
    public final DeviceProfile getProfile() {
        if (profile == null) {
            profile = new DeviceProfile();
        }
        return profile;
    }


    /**
     * Inner class, so its readers reach the outer context and enabled flag through
     * DeviceInfo.this. The constructor fills every field in a fixed order.
     */
    public class DeviceProfile {
        public String androidId;
        public String hashedId;
        public String brand;
        public String manufacturer;
        public String model;
        public String country;
        public String language;
        public String osVersion;
        public String sdkName;
        public String appVersion;
        public String operatorName;
        public boolean playServicesAvailable;
        public boolean limitAdTracking;

        public DeviceProfile() {

                // Runs first. Besides returning an id, it sets limitAdTracking and androidId as
                // side effects, and the assignment here then stores the returned value again.
                this.androidId = resolveIdentifier();
                this.appVersion = readAppVersion();
                this.sdkName = readSdkName();
                this.osVersion = readOsRelease();
                this.brand = readBrand();
                this.manufacturer = readManufacturer();
                this.model = readModel();
                this.operatorName = readOperatorName();
                // May call getLocation and the geocoder, so building the profile can block on
                // location and geocoding work.
                this.country = resolveCountry();
                this.language = readLanguage();
                this.playServicesAvailable = checkPlayServices();
                // Runs last. If any reflective step throws, hashedId stays null.
                this.hashedId = fetchHashedId();
        }

        public final String resolveIdentifier() {
            // Compares a resolved constant with Build.MANUFACTURER. A match reads secure settings,
            // and any other manufacturer goes the reflective advertising-info path.
            if (PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(readManufacturer())) {
                return readSecureSettings();
            } else {
                return fetchAdvertisingInfo();
            }
        }

        public final String readSecureSettings() {
            ContentResolver contentResolver = getContext(DeviceInfo.this).getContentResolver();
            // The flag is true only when the resolved secure setting equals 1. A missing setting
            // defaults to 0, which gives false.
            limitAdTracking = Settings.Secure.getInt(contentResolver, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), 0) == 1;
            androidId = Settings.Secure.getString(contentResolver, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            return androidId;
        }

        public final String fetchAdvertisingInfo() {
            try {
                // Calls a static method that takes a Context on a class named at run time, and
                // gets back an info object whose getters are read below.
                Object clientInfo = Class.forName(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), Context.class).invoke(null, getContext(DeviceInfo.this));
                Boolean limitFlag = (Boolean) clientInfo.getClass().getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).invoke(clientInfo);
                // A null Boolean is treated as false.
                limitAdTracking = limitFlag != null && limitFlag;
                // If any step above throws, androidId keeps its earlier value and is returned as
                // it is; during construction that value is still null.
                androidId = (String) clientInfo.getClass().getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).invoke(clientInfo);
            } catch (ClassNotFoundException e) {
                LevelLogger.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (InvocationTargetException e) {
                LevelLogger.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (Exception e) {
                LevelLogger.getInstance().errorWithThrowable(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), e);
            }
            return androidId;
        }

        public final String fetchHashedId() {
            try {
                Object clientInfo = Class.forName(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), Context.class).invoke(null, getContext(DeviceInfo.this));
                Object identifier = clientInfo.getClass().getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).invoke(clientInfo);
                // Passes the identifier to a static method of another class whose parameter type
                // is also looked up by name. A no-argument method on the result then yields the
                // string stored in hashedId.
                Object transformed = Class.forName(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), Class.forName(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))).invoke(null, identifier);
                hashedId = (String) transformed.getClass().getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).invoke(transformed);
            } catch (ClassNotFoundException e) {
                LevelLogger.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (InvocationTargetException e) {
                LevelLogger.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (Exception e) {
                LevelLogger.getInstance().errorWithThrowable(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), e);
            }
            // Null when any reflective step throws during construction.
            return hashedId;
        }

        public final String readBrand() {
            return Build.BRAND;
        }

        public final String readManufacturer() {
            return Build.MANUFACTURER;
        }

        public final String readModel() {
            return Build.MODEL;
        }

        public final String readOperatorName() {
            try {
                // Any failure, including a null service that makes the next line throw, falls
                // through to return null.
                TelephonyManager telephonyManager = ((TelephonyManager) getContext(DeviceInfo.this).getSystemService(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))));
                return telephonyManager.getNetworkOperatorName();
            } catch (Exception e) {
            }
            return null;
        }

        /**
         * Tries three sources in order, each used only if the one before gives an empty result:
         * location geocoding, the SIM network ISO, then the default locale. With location disabled
         * and network ISO "us", the result is "US".
         */
        public final String resolveCountry() {
            String country;
            country = detectCountryFromLocation();
            if (!CommonUtils.isEmpty(country)) return country;

            country = detectCountryFromSim();
            if (!CommonUtils.isEmpty(country)) return country;

            country = readLocaleCountry();
            // The last fallback is returned unchecked, so it can be an empty string when the
            // default locale has no country.
            return country;
        }

        public final String readLocaleCountry() {
            return Locale.getDefault().getCountry();
        }

        public final String detectCountryFromLocation() {
            // Checks enabled here as well, so a disabled instance never asks for a location or a
            // geocoder.
            if (!isEnabled()) {
                return null;
            }

            final Location location = DeviceInfo.this.getLocation();
            if (location != null) {
                try {
                    // Without a geocoder backend there is no reverse lookup, so the method returns
                    // null.
                    if (!Geocoder.isPresent()) {
                        return null;
                    }
                    // Asks for at most one address at the current fix.
                    List<Address> addresses = DeviceInfo.this.getGeocoder().getFromLocation(
                            location.getLatitude(), location.getLongitude(), 1
                    );
                    if (addresses == null) {
                        return null;
                    }
                    for (Address address : addresses) {
                        if (address == null) {
                            continue;
                        }
                        // Returns the country code of the first non-null address, and that code
                        // may itself be null.
                        return address.getCountryCode();
                    }
                } catch (IOException | NullPointerException | NoSuchMethodError | IllegalArgumentException | IllegalStateException ignored) {
                }
            }

            return null;
        }

        public final String detectCountryFromSim() {
            try {
                TelephonyManager telephonyManager = ((TelephonyManager) getContext(DeviceInfo.this).getSystemService(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))));
                // CDMA phones skip the network ISO and return null, so resolveCountry moves on to
                // the locale.
                boolean isUnstableCountry = telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA;
                if (isUnstableCountry) {
                    return null;
                }
                String country = telephonyManager.getNetworkCountryIso();
                if (country != null) {
                    // Uppercases with Locale.US so the result does not depend on the default
                    // locale's case rules.
                    return country.toUpperCase(Locale.US);
                }
            } catch (Exception e) {}

            return null;
        }

        public final String readLanguage() {
            return Locale.getDefault().getLanguage();
        }

        public final String readSdkName() {
            // Returns a fixed value resolved through PairResolver, without reading the device.
            return PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public final String readOsRelease() {
            return Build.VERSION.RELEASE;
        }

        public final String readAppVersion() {
            try {
                // The installed versionName of this app, or null if the lookup throws.
                return getContext(DeviceInfo.this).getPackageManager().getPackageInfo(getContext(DeviceInfo.this).getPackageName(), 0).versionName;
            } catch (Exception e) {}

            return null;
        }

        public final boolean checkPlayServices() {
            try {
                // A resolved class's static method is called with the context. Only a status of 0
                // counts as available.
                Class<?> targetClass = Class.forName(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                Integer status = (Integer) targetClass.getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), Context.class).invoke(null, getContext(DeviceInfo.this));
                return status != null && status == 0;
            } catch (NoClassDefFoundError | ClassNotFoundException e) {
                LevelLogger.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                LevelLogger.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (Exception e) {
                LevelLogger.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + e);
            }
            return false;
        }
    }
}
