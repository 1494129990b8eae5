/*
 * Static helpers that read install and device facts from a Context. They take the installer and
 * version from DeviceUtils, the referrer from ReferrerInfo, package times from PackageManager and
 * sensors from SensorManager. The only stored state is the first-launch time in shared
 * preferences.
 */
package org.cocos2dx;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Where and when the app was installed, its version, and the device's sensors. */
public final class AppInstallInfo {
    public static String getInstallSource(Context ctx) {
        return DeviceUtils.getInstallerPackageName(ctx);
    }

    public static String fetchInstallReferrer(Context ctx) {
        ReferrerInfo info = ReferrerInfo.load(ctx);
        // An empty string stands for missing referrer info.
        return info == null ? "" : info.getReferrer();
    }

    public static List<Sensor> sensors(Context ctx) {
        SensorManager sm = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        // Gives an empty list when there is no sensor service, so the helpers below never see
        // null.
        return sm == null ? new ArrayList<Sensor>() : sm.getSensorList(Sensor.TYPE_ALL);
    }

    public static int getSensorCount(Context ctx) {
        return sensors(ctx).size();
    }

    public static void collectSensorData(Context ctx, HashMap<String, List<String>> out) {
        for (Sensor sensor : sensors(ctx)) {
            String type = String.valueOf(sensor.getType());
            // Keys are the numeric sensor type as text, and names are appended, so two calls on
            // one map list each sensor twice.
            if (!out.containsKey(type)) out.put(type, new ArrayList<String>());
            out.get(type).add(sensor.getName());
        }
    }

    public static long getFirstInstallTime(Context ctx) {
        return DeviceUtils.getFirstInstallTime(ctx);
    }

    public static long getLastUpdateTime(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).lastUpdateTime;
        } catch (Exception e) {
            // Any lookup failure gives 0.
            return 0;
        }
    }

    /** The first time this is asked, remembered from then on. */
    public static long getFirstLaunchTime(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("app_install_info", Context.MODE_PRIVATE);
        // Zero means unset. The first call stores AppStart.timestamp, the process start time
        // rather than the moment of the call, and apply writes it in the background.
        long first = prefs.getLong("first_launch", 0);
        if (first == 0) {
            first = AppStart.timestamp;
            prefs.edit().putLong("first_launch", first).apply();
        }
        return first;
    }

    public static String getVersionString(Context ctx) {
        return DeviceUtils.getVersionName(ctx);
    }
}
