/*
 * Registers killProcessOnCrash as the callback of an AnalyticsReporter event, but only in a
 * process that is not the main process and whose importance is above IMPORTANCE_FOREGROUND. The
 * restartPending flag is set when the callback is registered and cleared when it runs. The
 * callback then ends its own process.
 */
package org.cocos2dx;

import android.app.ActivityManager;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashGuard {

    /**
     * Set while a callback is registered and has not yet run; compareAndSet keeps concurrent
     * callers from registering twice.
     */
    public static AtomicBoolean restartPending = new AtomicBoolean(false);

    public static void installCrashHandler(Context context) {
        // Lower importance values mean more important processes, so foreground processes, and any
        // more important ones, return here.
        if (DeviceUtils.getMemoryImportance() <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return;
        }

        if (DeviceUtils.isMainProcess(context)) {
            return;
        }

        // Register the callback only once until it has fired
        if (restartPending.compareAndSet(false, true)) {
            AnalyticsReporter.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, CrashGuard::killProcessOnCrash);
        }
    }

    public static void killProcessOnCrash(boolean crashReported, String crashReportIdentifier) {
        // Resets the flag that installCrashHandler set.
        restartPending.compareAndSet(true, false);
        DebugLineLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid());
        // Ends the calling process by its own pid.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
