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

     public final static String locationServiceName = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
     public final static String secondaryKey = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
     public final static String fallbackKey = PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    public final static String tag = DeviceInfo.class.getName();
    public Context context;
    public boolean enabled;
    public DeviceProfile profile;

    public DeviceInfo(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public static String getTag() {
        return tag;
    }

    public static Context getContext(DeviceInfo deviceInfo){return deviceInfo.context;}

    public static String newUuid() {
        return UUID.randomUUID().toString();
    }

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

    public String getCountry2() {
        return getProfile().country;
    }

    public Geocoder getGeocoder() {
        return new Geocoder(context, Locale.ENGLISH);
    }

    public String getLanguage2() {
        return getProfile().language;
    }

    public String getManufacturer() {
        return getProfile().manufacturer;
    }

    public String getModel() {
        return getProfile().model;
    }

    public Location getLocation() {
        if (!isEnabled()) {
            return null;
        }
        if (!AppUtils2.hasRequiredPermissions(context)) {
            return null;
        }

        LocationManager locationManager;
        if ((locationManager = (LocationManager) context.getSystemService(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), locationServiceName))) != null) {
            List<String> providers = null;
            try {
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
                    location = locationManager.getLastKnownLocation(provider);
                } catch (Exception e) {
                    Logger4.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), locationServiceName));
                }
                if (location != null) {
                    locations.add(location);
                }
            }
            // Pick the most recent of the last known locations.
            Location resolvedLocation = null;
            long maxLocationTime = -1;
            for (Location location:
                 locations) {
                if (location.getTime() > maxLocationTime) {
                    resolvedLocation = location;
                    maxLocationTime = location.getTime();
                }
            }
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

    public String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getPackageName(Context context) {
        return context.getPackageName();
    }

    public String getInstallerName(Context context) {
        try {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }

    public String getScreenInfo(Context context) {
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels + "@" + dm.densityDpi;
    }

    public String getNetworkInfo(Context context) {
        try {
            android.net.NetworkInfo info = ((android.net.ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info == null ? null : info.getTypeName();
        } catch (Exception e) {
            return null;
        }
    }

    public String getStorageInfo(Context context) {
        android.os.StatFs fs = new android.os.StatFs(context.getFilesDir().getPath());
        return fs.getAvailableBytes() + "/" + fs.getTotalBytes();
    }

    public String getLocaleInfo(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).toString();
    }

    public String getMemoryInfo(Context context) {
        android.app.ActivityManager.MemoryInfo mi = new android.app.ActivityManager.MemoryInfo();
        ((android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(mi);
        return mi.availMem + "/" + mi.totalMem;
    }

    public String getSignatureInfo(Context context) {
        try {
            android.content.pm.Signature[] signatures = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES).signatures;
            return signatures == null || signatures.length == 0 ? null : Integer.toHexString(signatures[0].hashCode());
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void initProfile() {
        // Initialize profile safely.
        getProfile();
    }

    public final DeviceProfile getProfile() {
        if (profile == null) {
            profile = new DeviceProfile();
        }
        return profile;
    }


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

                this.androidId = resolveIdentifier();
                this.appVersion = readAppVersion();
                this.sdkName = readSdkName();
                this.osVersion = readOsRelease();
                this.brand = readBrand();
                this.manufacturer = readManufacturer();
                this.model = readModel();
                this.operatorName = readOperatorName();
                this.country = resolveCountry();
                this.language = readLanguage();
                this.playServicesAvailable = checkPlayServices();
                this.hashedId = fetchHashedId();
        }

        public final String resolveIdentifier() {
            if (PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(readManufacturer())) {
                return readSecureSettings();
            } else {
                return fetchAdvertisingInfo();
            }
        }

        public final String readSecureSettings() {
            ContentResolver contentResolver = getContext(DeviceInfo.this).getContentResolver();
            limitAdTracking = Settings.Secure.getInt(contentResolver, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), 0) == 1;
            androidId = Settings.Secure.getString(contentResolver, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            return androidId;
        }

        public final String fetchAdvertisingInfo() {
            try {
                Object clientInfo = Class.forName(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), Context.class).invoke(null, getContext(DeviceInfo.this));
                Boolean limitFlag = (Boolean) clientInfo.getClass().getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).invoke(clientInfo);
                limitAdTracking = limitFlag != null && limitFlag;
                androidId = (String) clientInfo.getClass().getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).invoke(clientInfo);
            } catch (ClassNotFoundException e) {
                Logger4.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (InvocationTargetException e) {
                Logger4.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (Exception e) {
                Logger4.getInstance().errorWithThrowable(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), e);
            }
            return androidId;
        }

        public final String fetchHashedId() {
            try {
                Object clientInfo = Class.forName(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), Context.class).invoke(null, getContext(DeviceInfo.this));
                Object identifier = clientInfo.getClass().getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).invoke(clientInfo);
                Object transformed = Class.forName(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), Class.forName(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))).invoke(null, identifier);
                hashedId = (String) transformed.getClass().getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).invoke(transformed);
            } catch (ClassNotFoundException e) {
                Logger4.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (InvocationTargetException e) {
                Logger4.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (Exception e) {
                Logger4.getInstance().errorWithThrowable(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), e);
            }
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
                TelephonyManager telephonyManager = ((TelephonyManager) getContext(DeviceInfo.this).getSystemService(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))));
                return telephonyManager.getNetworkOperatorName();
            } catch (Exception e) {
            }
            return null;
        }

        public final String resolveCountry() {
            String country;
            country = detectCountryFromLocation();
            if (!AppUtils2.isEmpty(country)) return country;

            country = detectCountryFromSim();
            if (!AppUtils2.isEmpty(country)) return country;

            country = readLocaleCountry();
            return country;
        }

        public final String readLocaleCountry() {
            return Locale.getDefault().getCountry();
        }

        public final String detectCountryFromLocation() {
            if (!isEnabled()) {
                return null;
            }

            final Location location = DeviceInfo.this.getLocation();
            if (location != null) {
                try {
                    if (!Geocoder.isPresent()) {
                        return null;
                    }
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
                boolean isUnstableCountry = telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA;
                if (isUnstableCountry) {
                    return null;
                }
                String country = telephonyManager.getNetworkCountryIso();
                if (country != null) {
                    return country.toUpperCase(Locale.US);
                }
            } catch (Exception e) {}

            return null;
        }

        public final String readLanguage() {
            return Locale.getDefault().getLanguage();
        }

        public final String readSdkName() {
            return PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public final String readOsRelease() {
            return Build.VERSION.RELEASE;
        }

        public final String readAppVersion() {
            try {
                return getContext(DeviceInfo.this).getPackageManager().getPackageInfo(getContext(DeviceInfo.this).getPackageName(), 0).versionName;
            } catch (Exception e) {}

            return null;
        }

        public final boolean checkPlayServices() {
            try {
                Class<?> targetClass = Class.forName(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                Integer status = (Integer) targetClass.getMethod(PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), Context.class).invoke(null, getContext(DeviceInfo.this));
                return status != null && status == 0;
            } catch (NoClassDefFoundError | ClassNotFoundException e) {
                Logger4.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                Logger4.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (Exception e) {
                Logger4.getInstance().warn(tag, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + e);
            }
            return false;
        }
    }
}
