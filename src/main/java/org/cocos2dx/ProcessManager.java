package org.cocos2dx;

import android.app.ActivityManager;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** Lists the app's running processes and tells whether this process is a cached (background, idle) one. */
public final class ProcessManager {
    public static final ProcessManager INSTANCE = new ProcessManager();

    public boolean isCachedProcess() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
    }

    /** Names of the processes of this app that are running now. */
    public List<String> getRunningProcessNames(Context context) {
        List<String> names = new ArrayList<>();
        ActivityManager manager = context.getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.uid == context.getApplicationInfo().uid) {
                    names.add(process.processName);
                }
            }
        }
        return names;
    }
}
