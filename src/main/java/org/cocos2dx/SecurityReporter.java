package org.cocos2dx;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 报告构造 & 安全判断模块
 */
public class SecurityReporter {

    /**
     * 汇总安全状态
     */
    public static boolean isSafeDevice(Context ctx) {
        boolean debugSignals = hasDebugSignals(ctx);
        boolean hookSignals = hasHookSignals(ctx, DeviceInfo.isFridaDetectEnabled(ctx), DeviceInfo.isXposedDetectEnabled(ctx));
        return !debugSignals && !hookSignals;
    }

    /**
     * 是否存在调试或风险状态的外部动态分析/调试的特征
     */
    public static boolean hasDebugSignals(Context ctx) {
        try {
            return DeviceInfo.isDebuggerAttached() || DeviceInfo.isBeingTraced();
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 是否存在 Hook/调试 痕迹
     */
    public static boolean hasHookSignals(Context ctx, boolean useFridaDetect, boolean useXposedDetect) {
        try {
            boolean dexLoaded = DeviceInfo.hasLoadedDex(ctx);
            boolean xposed = useXposedDetect && DeviceInfo.hasXposed(ctx);
            boolean substrate = DeviceInfo.hasSubstrate(ctx);
            boolean magisk = DeviceInfo.hasMagisk(ctx);
            boolean frida = useFridaDetect && DeviceInfo.hasFrida(ctx);

            return magisk || frida || xposed || substrate || dexLoaded;
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static String buildReport(Context ctx, String instanceId, String userId, String appRef, String mediaId) throws Exception {

        JSONObject appInfoJson=new JSONObject();

        // 安全检测flag
        Map flags = collectFlags(ctx);
        Map keyMap = buildKeyMap();
        for (Object k : keyMap.keySet()) {
            Object keyName = keyMap.get(k);
            if (keyName != null) {
                appInfoJson.put((String) keyName, flags.get(k));
            }
        }

        //获取安装源信息
        String source =  AppInstallInfo.getInstallSource(ctx);
        appInfoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);

        String originInfo =  AppInstallInfo.fetchInstallReferrer(ctx);
        appInfoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),originInfo);

        appInfoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AppInstallInfo.getSensorCount(ctx));

        appInfoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AppInstallInfo.getFirstInstallTime( ctx));

        appInfoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AppInstallInfo.getFirstInstallTime( ctx));

        appInfoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AppInstallInfo.getLastUpdateTime( ctx));

        appInfoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AppInstallInfo.getFirstLaunchTime(ctx));

        appInfoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),101);

        HashMap<String,List<String>> sensorMap=new HashMap<>();
        AppInstallInfo.collectSensorData(ctx,sensorMap);

        // 阻塞 5 秒
        Thread.sleep(5000);

        appInfoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),new JSONObject(sensorMap));

        JSONObject json = new JSONObject();
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), instanceId);
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appRef);
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaId);
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getDeviceId(ctx));
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfoJson);
        Long startTime = AppStart.timestamp;
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis()-startTime);
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), startTime);
        //获取版本信息
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInstallInfo.getVersionString(ctx));//版本
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ctx.getPackageName());//包名

        //生成info日志
        FileLogger.logEntry(StringDecoder.decode(new byte[]{}, new byte[]{})+json);

        return json.toString();
    }

    public static Map collectFlags(Context ctx) {
        Map flags = new HashMap<>();
        putIndexed(flags, 1,
                DeviceInfo.hasLoadedDex(ctx)?1:0,
                DeviceInfo.isProxyEnabled()?1:0,
                DeviceInfo.hasWritableSystem()?1:0,
                DeviceInfo.isAdbEnabled(ctx)?1:0);
        putIndexed(flags, 5,
                isSuspicious(ctx) ?1:0,
                DeviceInfo.isAccessibilityEnabled(ctx)?1:0,
                DeviceInfo.isVpnConnected()?1:0,
                DeviceInfo.isVirtualEnvironment()?1:0,
                DeviceInfo.isXposedDetectEnabled(ctx)?1:0);

        putIndexed(flags, 10,
                DeviceInfo.isMockLocationOn()?1:0,
                DeviceInfo.hasFrida(ctx)?1:0,
                DeviceInfo.isDeveloperModeOn(ctx)?1:0,
                DeviceInfo.hasTestKeys() ?1:0,
                DeviceInfo.isFridaDetectEnabled(ctx)?1:0,
                Build.VERSION.SDK_INT);
        return flags;
    }

    public static Map buildKeyMap() {
        Map keys = new HashMap<>();
        return putIndexed(keys,
                1,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ReportKeys.VPN_KEY,
                ReportKeys.VIRTUAL_ENV_KEY,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ReportKeys.MOCK_LOCATION_KEY,
                ReportKeys.FRIDA_KEY,
                ReportKeys.DEVELOPER_MODE_KEY,
                ReportKeys.TEST_KEYS_KEY,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Map putIndexed(Map map, int base, Object... vals) {
        int i = 0;
        for (Object v : vals) map.put(base + i++, v);
        return map;
    }

    public static boolean isRooted(Context ctx) {
        return DeviceInfo.hasRootApps(ctx) || DeviceInfo.hasSuBinary() || DeviceInfo.hasRootProperties();
    }

    public static boolean isSuspicious(Context ctx) {
        return DeviceInfo.isDebuggerAttached() || DeviceInfo.isEmulator() || isRooted(ctx);
    }
}
